// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class DivSlideTransition {
    public static DivSlideTransition.c_2 f;

    public static class c_2 {
    }
}
