// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class w0_2 {
    public static w0_2.d_2 h;

    public static class d_2 {
    }
}
