// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class p2_2 {
    public static j_2 b0;

    public static class j_2 {
    }

    public static class k_2 {
        public static b_2 e;

        public static class b_2 {
        }
    }

    public static class m {
        public static f_2 p;

        public static class f_2 {
        }
    }
}
