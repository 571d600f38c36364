// Stand-in for ExoPlayer's TsExtractor.
package media.extractor;

import extractor.Extractor;

import util.TimestampAdjuster;

public final class TransportStreamExtractor implements Extractor {
    public final int mode;
    public final TimestampAdjuster timestampAdjuster;
    public final PayloadReaderProvider payloadReaderFactory;
    public final int timestampSearchBytes;

    /**
     * Only keeps its arguments; ExoPlayer's TsExtractor parses MPEG-TS with them.
     */
    public TransportStreamExtractor(int mode, TimestampAdjuster timestampAdjuster, PayloadReaderProvider payloadReaderFactory, int timestampSearchBytes) {
        this.mode = mode;
        this.timestampAdjuster = timestampAdjuster;
        this.payloadReaderFactory = payloadReaderFactory;
        this.timestampSearchBytes = timestampSearchBytes;
    }
}
