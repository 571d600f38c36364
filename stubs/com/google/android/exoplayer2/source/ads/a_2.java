// Stand-in for ExoPlayer's AdPlaybackState.
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.f_2;

public final class a_2 implements f_2 {
    /** NONE: the state without ads. */
    public static final com.google.android.exoplayer2.source.ads.a_2 y = new com.google.android.exoplayer2.source.ads.a_2();
    /** CREATOR. */
    public static final f_2.a_2 E = bundle -> new com.google.android.exoplayer2.source.ads.a_2();
}
