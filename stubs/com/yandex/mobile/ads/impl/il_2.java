// Stand-in for Yandex Mobile Ads internals: a click listener factory.
package com.yandex.mobile.ads.impl;

import android.view.View;

public interface il_2 {
    View.OnClickListener a(yc_2 viewAdapter, qk0 urlHandler, p2_2 divConfiguration, yy0 viewIdProvider, ud1 targetBuilder, h60 internalLogger);

    class a_2 {
        /** The SDK's click handling is not known; the listener does nothing. */
        public static View.OnClickListener b(yc_2 viewAdapter, qk0 urlHandler, p2_2 divConfiguration, yy0 viewIdProvider, ud1 targetBuilder, h60 internalLogger) {
            return view -> {
            };
        }
    }
}
