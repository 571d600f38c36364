// Stand-in for AppLovin SDK's bundled ExoPlayer copy: a Bundleable value; its static creator d(Bundle) builds a new one that keeps the values the Bundle holds.
package com.applovin.impl;

import android.os.Bundle;

public final class do__2 implements m2_2 {
    public final Bundle values;

    public do__2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static do__2 d(Bundle bundle) {
        return new do__2(bundle);
    }
}
