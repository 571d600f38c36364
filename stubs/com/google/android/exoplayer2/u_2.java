// Stand-in for ExoPlayer's PercentageRating.
package com.google.android.exoplayer2;

public final class u_2 extends z_2 {
    /** FIELD_PERCENT key. */
    public static final String x = Integer.toString(1, 36);

    public final float percent;

    /** An unrated instance: percent is -1. */
    public u_2() {
        this.percent = -1.0f;
    }

    public u_2(float percent) {
        this.percent = percent;
    }

    /** CREATOR: rebuilds the rating from a Bundle written with these keys. */
    public static final f_2.a_2 w = bundle -> {
        ge.a_2.a(bundle.getInt(n, -1) == 1);
        float percent = bundle.getFloat(x, -1.0f);
        return percent == -1.0f ? new u_2() : new u_2(percent);
    };
}
