// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class k2_2 {
    public static e_2 F;

    public static class e_2 {
    }
}
