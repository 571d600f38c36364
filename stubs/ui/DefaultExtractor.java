// Stand-in for an ExoPlayer extractor (shrunk and renamed in the app); created by androidx.room.ValueValidator.
package ui;

import extractor.Extractor;

public final class DefaultExtractor implements Extractor {
}
