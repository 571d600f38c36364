// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class y0_2 {
    public static DivAccessibility S;
}
