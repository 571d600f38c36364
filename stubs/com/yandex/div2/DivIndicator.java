// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class DivIndicator {
    public static e_2 M;

    public static class e_2 {
    }
}
