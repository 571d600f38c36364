// Stand-in for ExoPlayer's Bundleable.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface f_2 {
    /** Bundleable.Creator: rebuilds an instance from a Bundle. */
    interface a_2 {
        f_2 fromBundle_2(Bundle bundle);
    }
}
