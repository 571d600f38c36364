// Stand-in for an ExoPlayer extractor made by androidx.constraintlayout.core.state.h_2.
package formats;

import extractor.Extractor;

public final class ExtractorStub implements Extractor {
    public final int flags;

    public ExtractorStub(int flags) {
        this.flags = flags;
    }
}
