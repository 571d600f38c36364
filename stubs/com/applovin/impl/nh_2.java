// Stand-in for AppLovin SDK's bundled ExoPlayer copy: a Bundleable value; the static creator b_2.b(Bundle) builds a new one that keeps the values the Bundle holds.
package com.applovin.impl;

import android.os.Bundle;

public final class nh_2 implements m2_2 {
    public final Bundle values;

    public nh_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static final class f_2 {
        public static nh_2 b(Bundle bundle) {
            return new nh_2(bundle);
        }
    }

    public static final class b_2 {
        public static nh_2 b(Bundle bundle) {
            return new nh_2(bundle);
        }
    }
}
