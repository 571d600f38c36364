// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class h0_2 {
    public static j_2 h_4;

    public static class j_2 {
    }
}
