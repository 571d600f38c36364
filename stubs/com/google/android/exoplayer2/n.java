// Stand-in for ExoPlayer's Format.
package com.google.android.exoplayer2;

public class n implements f_2 {
    /** Format.CREATOR. */
    public static final f_2.a_2 H0 = bundle -> new n();
}
