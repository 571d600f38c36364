// Stand-in for ExoPlayer's ThumbRating.
package com.google.android.exoplayer2;

public final class d0_2 extends z_2 {
    /** FIELD_RATED and FIELD_IS_THUMBS_UP keys. */
    public static final String w = Integer.toString(1, 36);
    public static final String x = Integer.toString(2, 36);

    public final boolean rated;
    public final boolean isThumbsUp;

    /** An unrated instance. */
    public d0_2() {
        this.rated = false;
        this.isThumbsUp = false;
    }

    public d0_2(boolean isThumbsUp) {
        this.rated = true;
        this.isThumbsUp = isThumbsUp;
    }

    /** CREATOR: rebuilds the rating from a Bundle written with these keys. */
    public static final f_2.a_2 y = bundle -> {
        ge.a_2.a(bundle.getInt(n, -1) == 3);
        return bundle.getBoolean(w, false) ? new d0_2(bundle.getBoolean(x, false)) : new d0_2();
    };
}
