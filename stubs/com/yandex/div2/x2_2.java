// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class x2_2 {
    public static x2_2 h_4;
}
