// Stand-in for ExoPlayer's StarRating.
package com.google.android.exoplayer2;

public final class c0_2 extends z_2 {
    /** FIELD_MAX_STARS and FIELD_STAR_RATING keys. */
    public static final String w = Integer.toString(1, 36);
    public static final String x = Integer.toString(2, 36);

    /** CREATOR: rebuilds a StarRating from a Bundle (app.playback.FieldValidator kind 0 holds the body). */
    public static final f_2.a_2 y = new app.playback.FieldValidator(0);

    public final int maxStars;
    public final float starRating;

    /** An unrated instance: starRating is -1. */
    public c0_2(int maxStars) {
        this.maxStars = maxStars;
        this.starRating = -1.0f;
    }

    public c0_2(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }
}
