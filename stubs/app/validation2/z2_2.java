// Stand-in for a DivKit class read only for its static field.
package app.validation2;

public class z2_2 {
    public static class b_2 {
        public static b_3 c;

        public static class b_3 {
        }
    }
}
