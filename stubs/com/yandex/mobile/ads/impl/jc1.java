// Stand-in for Yandex Mobile Ads internals: a Bundleable.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class jc1 implements ui_2 {
    public final Bundle bundle;

    public jc1(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Creator: keeps the values read from the Bundle. */
    public static jc1 c(Bundle bundle) {
        return new jc1(bundle);
    }
}
