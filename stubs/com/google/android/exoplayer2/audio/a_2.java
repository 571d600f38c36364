// Stand-in for ExoPlayer's AudioAttributes.
package com.google.android.exoplayer2.audio;

import com.google.android.exoplayer2.f_2;

/**
 * Holds only the five attribute values; unlike ExoPlayer's class, it builds no platform
 * AudioAttributes and has no toBundle.
 */
public final class a_2 implements f_2 {
    public static final String z = Integer.toString(0, 36);
    public static final String A = Integer.toString(1, 36);
    public static final String B = Integer.toString(2, 36);
    public static final String C = Integer.toString(3, 36);
    public static final String D = Integer.toString(4, 36);

    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;
    public final int spatializationBehavior;

    /** The last argument is the synthetic marker of a private constructor and is ignored. */
    public a_2(int contentType, int flags, int usage, int allowedCapturePolicy, int spatializationBehavior, Object unused) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
        this.spatializationBehavior = spatializationBehavior;
    }
}
