// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class DivInput {
    public static i_2 T;

    public static class i_2 {
    }
}
