// Stand-in for Yandex Mobile Ads SDK internals; the SDK body is not known, so each call is recorded on the object.
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.List;

public class nm0 {
    /** The SDK calls made on this object, in order. */
    public final List<Object> calls = new ArrayList<>();

    public static void f(nm0 target) {
        target.calls.add("f");
    }
}
