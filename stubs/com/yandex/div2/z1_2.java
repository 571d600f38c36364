// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class z1_2 {
    public static f_2 L;

    public static class f_2 {
    }
}
