// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class o0_2 {
    public static o0_2 f;

    public static class b_2 {
        public static o0_2.b_2.b_3 f;

        public static class b_3 {
        }
    }
}
