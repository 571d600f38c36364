// Stand-in for ExoPlayer's HeartRating.
package com.google.android.exoplayer2;

public final class o_2 extends z_2 {
    /** FIELD_RATED and FIELD_IS_HEART keys. */
    public static final String w = Integer.toString(1, 36);
    public static final String x = Integer.toString(2, 36);

    public final boolean rated;
    public final boolean isHeart;

    /** An unrated instance. */
    public o_2() {
        this.rated = false;
        this.isHeart = false;
    }

    public o_2(boolean isHeart) {
        this.rated = true;
        this.isHeart = isHeart;
    }

    /** CREATOR: rebuilds the rating from a Bundle written with these keys. */
    public static final f_2.a_2 y = bundle -> {
        ge.a_2.a(bundle.getInt(n, -1) == 0);
        return bundle.getBoolean(w, false) ? new o_2(bundle.getBoolean(x, false)) : new o_2();
    };
}
