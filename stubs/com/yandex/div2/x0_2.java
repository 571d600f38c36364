// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class x0_2 {
    public static pp.b_2 h_4;
}
