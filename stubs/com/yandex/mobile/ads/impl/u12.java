// Stand-in for Yandex Mobile Ads internals; the SDK body is not known, so each call is recorded on the object.
package com.yandex.mobile.ads.impl;

import java.util.ArrayList;
import java.util.List;

public class u12 {
    /** The SDK calls made on this object, in order. */
    public final List<Object> calls = new ArrayList<>();

    public static class a_2 {
        /** The SDK calls made on this object, in order. */
        public final List<Object> calls = new ArrayList<>();

        public static void e(a_2 target, String value) {
            target.calls.add(value);
        }
    }
}
