// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class u_2 {
    public static u_2.f_2 e_4;

    public static class f_2 {
    }
}
