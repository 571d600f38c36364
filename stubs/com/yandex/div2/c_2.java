// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class c_2 {
    public static class l_2 {
        public static c_2.l_2.e_2 d_4;

        public static class e_2 {
        }
    }
}
