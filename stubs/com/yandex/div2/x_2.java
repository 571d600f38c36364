// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class x_2 {
    public static x_2.d_2 D;

    public static class d_2 {
    }
}
