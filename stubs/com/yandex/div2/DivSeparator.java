// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class DivSeparator {
    public static d_2 G;

    public static class d_2 {
    }
}
