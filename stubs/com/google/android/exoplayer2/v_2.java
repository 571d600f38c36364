// Stand-in for ExoPlayer's PlaybackParameters.
package com.google.android.exoplayer2;

public final class v_2 implements f_2 {
    /** Bundle keys of speed and pitch. */
    public static final String w = Integer.toString(0, 36);
    public static final String x = Integer.toString(1, 36);

    public final float speed;
    public final float pitch;

    public v_2(float speed, float pitch) {
        // Unchecked; ExoPlayer requires positive speed and pitch.
        this.speed = speed;
        this.pitch = pitch;
    }
}
