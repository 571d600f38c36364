// Stand-in for Yandex Mobile Ads internals: a Bundleable.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class n4_2 implements ui_2 {
    public final Bundle bundle;

    public n4_2(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Creator: keeps the values read from the Bundle. */
    public static n4_2 b(Bundle bundle) {
        return new n4_2(bundle);
    }

    /** A nested Bundleable value; its creator b(Bundle) keeps the values read from the Bundle. */
    public static final class a_2 implements com.yandex.mobile.ads.impl.ui_2 {
        public final Bundle values;

        public a_2(Bundle bundle) {
            this.values = new Bundle(bundle);
        }

        public static n4_2.a_2 b(Bundle bundle) {
            return new n4_2.a_2(bundle);
        }
    }
}
