// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class DivAnimation {
    public static DivAnimation.d_2 h;

    public static class d_2 {
    }
}
