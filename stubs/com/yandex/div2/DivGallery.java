// Stand-in for DivKit (com.yandex.div2): a class read only for its static fields.
package com.yandex.div2;

public class DivGallery {
    public static g_2 J;

    public static class g_2 {
    }
}
