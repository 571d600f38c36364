// Stand-in for ExoPlayer's DeviceInfo.
package com.google.android.exoplayer2;

public final class i_2 implements f_2 {
    /** Bundle keys of playbackType, minVolume, maxVolume and routingControllerId. */
    public static final String w = Integer.toString(0, 36);
    public static final String x = Integer.toString(1, 36);
    public static final String y = Integer.toString(2, 36);
    public static final String z = Integer.toString(3, 36);

    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;
    public final String routingControllerId;

    i_2(b_2 builder) {
        this.playbackType = builder.a;
        this.minVolume = builder.b;
        this.maxVolume = builder.c;
        this.routingControllerId = builder.d;
    }

    /** DeviceInfo.Builder. */
    public static final class b_2 {
        public final int a;
        public int b;
        public int c;
        public String d;

        public b_2(int playbackType) {
            this.a = playbackType;
        }

        /**
         * Builds with no check, unlike ExoPlayer's build, which rejects minVolume above maxVolume;
         * here b 5 and c 2 still give a DeviceInfo.
         */
        public i_2 a() {
            return new i_2(this);
        }
    }
}
