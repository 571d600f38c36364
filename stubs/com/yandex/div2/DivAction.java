// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class DivAction {
    public static DivAction h;

    public static class c_2 {
        public static DivAction.c_2.b_2 d;

        public static class b_2 {
        }
    }
}
