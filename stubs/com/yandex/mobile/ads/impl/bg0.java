// Stand-in for Yandex Mobile Ads internals.
package com.yandex.mobile.ads.impl;

public class bg0 {
    /** SDK internal; what it does with the argument is not known. */
    public static void b(bg0 target, gp_2 argument) {
    }
}
