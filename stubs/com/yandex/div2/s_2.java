// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class s_2 {
    public static DivAccessibility N;
}
