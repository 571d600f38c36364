// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class i2_2 {
    public static d_2 N;

    public static class d_2 {
    }
}
