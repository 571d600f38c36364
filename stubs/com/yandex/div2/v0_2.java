// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class v0_2 {
    public static v0_2.h_2 S;

    public static class h_2 {
    }
}
