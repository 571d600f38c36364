// Stand-in for a DivKit class read only for its static field.
package app.validation2;

import pp.b_2;

public class o1_2 {
    public static b_2<Boolean> e;
}
