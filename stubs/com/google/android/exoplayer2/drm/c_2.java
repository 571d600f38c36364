// Stand-in for ExoPlayer: a DRM class read only for its static b_2.x1.
package com.google.android.exoplayer2.drm;

public final class c_2 {
    public static final class b_2 {
        public static final b_2 x1 = new b_2();
    }
}
