// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

import pp.b_2;

public class h2_2 {
    public static b_2<Long> f_4;
}
