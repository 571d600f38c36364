// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class b_2 {
    public static b_2 g_4;
}
