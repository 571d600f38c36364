// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class p0_2 {
    public static p0_2 f_4;

    public static class g_2 {
        public static g_3 f_4;

        public static class g_3 {
        }
    }
}
