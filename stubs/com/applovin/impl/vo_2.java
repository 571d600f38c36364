// Stand-in for AppLovin SDK's bundled ExoPlayer copy: a Bundleable value; its static creator c(Bundle) builds a new one that keeps the values the Bundle holds.
package com.applovin.impl;

import android.os.Bundle;

public final class vo_2 implements m2_2 {
    public final Bundle values;

    public vo_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static vo_2 c(Bundle bundle) {
        return new vo_2(bundle);
    }
}
