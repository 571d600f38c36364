// Stand-in for Yandex Mobile Ads internals: a Bundleable value restored from a Bundle; it keeps the values the Bundle holds.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class n81 implements ui_2 {
    public final Bundle values;

    public n81(Bundle bundle) {
        this.values = new Bundle(bundle);
    }
}
