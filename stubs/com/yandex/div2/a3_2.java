// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class a3_2 {
    public static a3_2.e_2 N;

    public static class e_2 {
    }
}
