// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class DivContainer {
    public static DivContainer.h_2 N;

    public static class h_2 {
    }
}
