// Stand-in for Yandex Mobile Ads internals: an extractor.
package com.yandex.mobile.ads.impl;

public final class c51 implements h20 {
    /** A new array holding one new extractor. */
    public static h20[] b() {
        return new h20[] {new c51()};
    }
}
