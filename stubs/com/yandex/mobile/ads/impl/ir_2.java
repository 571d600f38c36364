// Stand-in for Yandex Mobile Ads internals: a Bundleable value; its static creator b(Bundle) builds a new one that keeps the values the Bundle holds.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public final class ir_2 implements ui_2 {
    public final Bundle values;

    public ir_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static ir_2 b(Bundle bundle) {
        return new ir_2(bundle);
    }
}
