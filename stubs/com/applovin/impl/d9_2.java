// Stand-in for AppLovin SDK's bundled ExoPlayer copy: a Bundleable value; its static creator b(Bundle) builds a new one that keeps the values the Bundle holds.
package com.applovin.impl;

import android.os.Bundle;

public final class d9_2 implements m2_2 {
    public final Bundle values;

    public d9_2(Bundle bundle) {
        this.values = new Bundle(bundle);
    }

    public static d9_2 b(Bundle bundle) {
        return new d9_2(bundle);
    }
}
