// Stand-in for ExoPlayer's Timeline.
package com.google.android.exoplayer2;

/**
 * Unlike ExoPlayer's Timeline, this declares no window or period count or lookup methods for
 * subclasses to give.
 */
public abstract class e0_2 {
    /** Timeline.Period. */
    public static final class b_2 implements f_2 {
        public static final String z = Integer.toString(0, 36);
        public static final String A = Integer.toString(1, 36);
        public static final String B = Integer.toString(2, 36);
        public static final String C = Integer.toString(3, 36);
        public static final String D = Integer.toString(4, 36);

        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public com.google.android.exoplayer2.source.ads.a_2 adPlaybackState;
        public boolean isPlaceholder;

        /** Period.set: fills every field and returns this period. */
        public b_2 j(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, com.google.android.exoplayer2.source.ads.a_2 adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }
    }
}
