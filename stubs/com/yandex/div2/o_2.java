// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class o_2 {
    public static pp.b_2 d_4;
}
