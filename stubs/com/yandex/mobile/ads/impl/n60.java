// Stand-in for Yandex Mobile Ads internals: an extractor whose static factory lambda b() makes a new instance of it each call.
package com.yandex.mobile.ads.impl;

public final class n60 implements h20 {
    public static h20[] b() {
        return new h20[] { new n60() };
    }
}
