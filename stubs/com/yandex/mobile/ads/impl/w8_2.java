// Stand-in for Yandex Mobile Ads internals: an extractor whose static factory lambda b() makes a new instance of it each call.
package com.yandex.mobile.ads.impl;

public final class w8_2 implements h20 {
    public static h20[] b() {
        return new h20[] { new w8_2() };
    }
}
