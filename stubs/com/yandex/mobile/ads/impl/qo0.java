// Stand-in for Yandex Mobile Ads internals: a Bundleable.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class qo0 implements ui_2 {
    public final Bundle bundle;

    public qo0(Bundle bundle) {
        this.bundle = bundle;
    }

    /** Creator: keeps the values read from the Bundle. */
    public static qo0 b(Bundle bundle) {
        return new qo0(bundle);
    }
}
