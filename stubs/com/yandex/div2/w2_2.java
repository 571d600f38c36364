// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class w2_2 {
    public static DivAccessibility b0_3;

    public static class k1_2 {
        public static f_2 e_4;

        public static class f_2 {
        }
    }

    public static class m1_2 {
        public static v_2 q_3;

        public static class v_2 {
        }
    }
}
