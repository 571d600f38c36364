// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class e3_2 {
    public static class d_2 {
        public static e3_2.d_2 c_5;
    }
}
