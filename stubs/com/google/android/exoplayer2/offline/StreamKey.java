// Stand-in for ExoPlayer's StreamKey.
package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.f_2;

/**
 * Unlike ExoPlayer's StreamKey, it is neither Comparable nor Parcelable, so keys can't be sorted.
 */
public final class StreamKey implements f_2 {
    /** Bundle keys of periodIndex, groupIndex and streamIndex. */
    public static final String v = Integer.toString(0, 36);
    public static final String w = Integer.toString(1, 36);
    public static final String x = Integer.toString(2, 36);

    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }
}
