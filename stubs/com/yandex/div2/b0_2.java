// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class b0_2 {
    public static b0_2 j_3;
}
