// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class f_2 {
    public static l_2 i_4;

    public static class l_2 {
    }
}
