// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class j2_2 {
    public static class s0_2 {
        public static i_2 f_4;

        public static class i_2 {
        }
    }

    public static DivAccessibility O;
}
