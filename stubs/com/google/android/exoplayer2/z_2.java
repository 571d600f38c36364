// Stand-in for ExoPlayer's Rating.
package com.google.android.exoplayer2;

public abstract class z_2 implements f_2 {
    /** FIELD_RATING_TYPE key. */
    public static final String n = Integer.toString(0, 36);

    /** CREATOR: Rating.fromBundle, which switches on the rating type (androidx.room.b0_2 holds the body). */
    public static final f_2.a_2 t = androidx.room.b0_2.t;
}
