// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class g0_2 {
    public static g0_2.c_2 h;

    public static class c_2 {
    }
}
