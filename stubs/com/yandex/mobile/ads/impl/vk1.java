// Stand-in for Yandex Mobile Ads internals: the SDK side told that initialization completed; it counts the notifications it gets.
package com.yandex.mobile.ads.impl;

public final class vk1 {
    /** How many times b() has been called. */
    public static int initializationsCompleted;

    public static void b() {
        initializationsCompleted++;
    }
}
