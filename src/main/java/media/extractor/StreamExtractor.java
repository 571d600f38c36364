/*
 * Holds the state of one stream reader in public, mutable fields: a timestamp adjuster, a payload
 * buffer, two timestamps, a pending seek time and seek, sniff and end-of-input flags. sniff is its
 * only behavior.
 */
package media.extractor;

import extractor.ExtractorInput;
import util.PacketBuffer;
import util.TimestampAdjuster;
import util.Util;

@Deprecated
public final class StreamExtractor {
    public final int flags;

    public final TimestampAdjuster timestampAdjuster;

    public final PacketBuffer payloadBuffer;

    public long firstTimestampUs;
    public long lastTimestampUs;


    public long pendingSeekUs;
    public boolean seekRequested;

    public boolean sniffed;

    public boolean endOfInput;



    public StreamExtractor(int flags) {
        this.flags = flags;
        timestampAdjuster = new TimestampAdjuster(0L);
        // All three timestamps start at the same value, Long.MIN_VALUE + 1.
        firstTimestampUs = -9223372036854775807L;
        lastTimestampUs = -9223372036854775807L;
        pendingSeekUs = -9223372036854775807L;
        payloadBuffer = new PacketBuffer();
    }

    public final int sniff(ExtractorInput input) {
        // Clears the buffered payload and marks this reader as done.
        payloadBuffer.reset(Util.EMPTY_BYTE_ARRAY);

        sniffed = true;
        // The peek position is reset only after the buffer and flag change, and sniff returns 0
        // whatever the input holds.
        input.resetPeekPosition();

        return 0;
    }

}
