// Stand-in for AppLovin SDK's bundled ExoPlayer copy: Bundleable.
package com.applovin.impl;

import android.os.Bundle;

public interface m2_2 {
    /** Bundleable.Creator. */
    interface a_2 {
        m2_2 a(Bundle bundle);
    }
}
