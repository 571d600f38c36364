// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class DivPager {
    public static e_2 H;

    public static class e_2 {
    }
}
