// Stand-in for DivKit: a class read only for its static fields.
package app.validation2;

public class b3_2 {
    public static b3_2 j;
}
