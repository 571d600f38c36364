// Stand-in for Yandex Mobile Ads internals: a static lambda body that acts on its first argument; the SDK body is not known, so each call is recorded on that object.
package com.yandex.mobile.ads.impl;

public final class zi1 {
    public static void b(cp_2 target, String value) {
        target.calls.add(value);
    }
}
