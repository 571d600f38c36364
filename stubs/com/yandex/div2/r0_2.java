// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class r0_2 {
    public static g_2 N;

    public static class g_2 {
    }
}
