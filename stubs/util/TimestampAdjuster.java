// Stand-in for ExoPlayer's TimestampAdjuster.
package util;

/**
 * Stores only the first sample timestamp; ExoPlayer's TimestampAdjuster also adjusts sample
 * timestamps, which this stub cannot.
 */
public final class TimestampAdjuster {
    private long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
