// Stand-in for ExoPlayer: an extractor made by an extractor factory.
package media.extractor;

import extractor.Extractor;

public final class PlainExtractor implements Extractor {
}
