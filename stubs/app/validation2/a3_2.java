// Stand-in for a DivKit class read only for its static field.
package app.validation2;

public class a3_2 {
    public static class f_2 {
        public static d_2 c_5;

        public static class d_2 {
        }
    }
}
