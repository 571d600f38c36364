// Stand-in for ExoPlayer: an extractor made by an extractor factory.
package media.extractor;

import extractor.Extractor;

public final class FlagsExtractor implements Extractor {
    public final int flags;

    public FlagsExtractor(int flags) {
        this.flags = flags;
    }
}
