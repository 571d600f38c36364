// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class p_2 {
    public static kotlin.jvm.functions.Function3 b;
}
