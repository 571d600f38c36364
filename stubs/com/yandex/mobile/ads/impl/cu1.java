// Stand-in for Yandex Mobile Ads internals: a Bundleable value; its creator a_2.b(Bundle) builds a new one that keeps the values the Bundle holds.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class cu1 implements ui_2 {
    public final Bundle values;

    public cu1(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static final class a_2 {
        public static cu1 b(Bundle bundle) {
            return new cu1(bundle);
        }
    }
}
