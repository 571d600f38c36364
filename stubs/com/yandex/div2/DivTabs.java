// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class DivTabs {
    public static d_2 K;

    public static class d_2 {
    }

    public static class e_2 {
        public static b_2 d;

        public static class b_2 {
        }
    }

    public static class TabTitleStyle {
        public static g_2 r;

        public static class g_2 {
        }
    }
}
