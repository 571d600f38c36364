// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class t0_2 {
    public static t0_2.f_2 J;

    public static class f_2 {
    }
}
