// Stand-in for an ExoPlayer HLS playlist tracker class (a_2), which TaskRunnable's
// kind-1 branch reaches; only the nested type and members that branch uses.
package com.google.android.exoplayer2.source.hls.playlist;

import android.net.Uri;

public class a_2 {
    /** A playlist bundle: A is its "loading paused" flag; c(uri) loads the playlist at uri. */
    public static class c_2 {
        public boolean A;

        public void c(Uri uri) {
        }
    }
}
