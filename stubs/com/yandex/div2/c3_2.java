// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class c3_2 {
    public static c3_2 j_3;
}
