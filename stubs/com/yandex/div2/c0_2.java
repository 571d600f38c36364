// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class c0_2 {
    public static c0_2.b_2 c;

    public static class b_2 {
    }
}
