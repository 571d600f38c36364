// Stand-in for ExoPlayer's MediaCodecInfo.
package com.google.android.exoplayer2.mediacodec;

public final class d_2 {
    /** The decoder name. */
    public final String a;

    public d_2(String name) {
        this.a = name;
    }
}
