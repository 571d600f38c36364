// Stand-in for ExoPlayer's ExoPlayerImpl: a class read only for its static field.
package com.google.android.exoplayer2;

public class k_2 {
    public static int e0;
}
