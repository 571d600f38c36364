// Stand-in for ExoPlayer's Mp3Extractor.
package extractors;

import androidx.constraintlayout.core.state.ConstraintValidator;
import extractor.Extractor;
import metadata.Id3Decoder;

public final class Mp3Extractor implements Extractor {
    /** Its body is ConstraintValidator.evaluate. */
    public static final Id3Decoder.FramePredicate REQUIRED_ID3_FRAME_PREDICATE = new ConstraintValidator(0);

    public final int flags;
    public final long forcedFirstSampleTimestampUs;

    /**
     * Only stores both values; ExoPlayer's Mp3Extractor also reads MP3 frames through Extractor
     * methods that this stub does not have.
     */
    public Mp3Extractor(int flags, long forcedFirstSampleTimestampUs) {
        this.flags = flags;
        this.forcedFirstSampleTimestampUs = forcedFirstSampleTimestampUs;
    }
}
