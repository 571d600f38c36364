// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class d3_2 {
    public static class a_2 {
        public static d3_2.a_2 c;
    }
}
