// Stand-in for Yandex Mobile Ads internals: a Bundleable.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class ps1 implements ui_2 {
    public final Bundle bundle;

    public ps1(Bundle bundle) {
        this.bundle = bundle;
    }

    public static final class d_2 {
        /** Creator: keeps the values read from the Bundle. */
        public static ps1 b(Bundle bundle) {
            return new ps1(bundle);
        }
    }
}
