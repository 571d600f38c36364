// Stand-in for an ExoPlayer extractor; created by androidx.room.ValueValidator.
package ui;

import extractor.Extractor;

public final class DefaultExtractor implements Extractor {
}
