// Stand-in for ExoPlayer's Mp3Extractor (the app's shrunk copy).
package extractors;

import androidx.constraintlayout.core.state.ConstraintValidator;
import extractor.Extractor;
import metadata.Rules;

public final class Seeker implements Extractor {
    /** REQUIRED_ID3_FRAME_PREDICATE: its body is ConstraintValidator.evaluate. */
    public static final Rules.Evaluator EVALUATOR = new ConstraintValidator(0);

    public final int flags;
    public final long forcedFirstSampleTimestampUs;

    public Seeker(int flags, long forcedFirstSampleTimestampUs) {
        this.flags = flags;
        this.forcedFirstSampleTimestampUs = forcedFirstSampleTimestampUs;
    }
}
