// Stand-in for an ExoPlayer extractor (another copy bundled in the app) made by androidx.constraintlayout.core.state.c_2.
package dd;

import java.util.List;
import vc.i_2;

public final class e_2 implements i_2 {
    public final int flags;
    public final Object timestampAdjuster;
    public final Object sideloadedTrack;
    public final List closedCaptionFormats;

    public e_2(int flags, Object timestampAdjuster, Object sideloadedTrack, List closedCaptionFormats) {
        this.flags = flags;
        this.timestampAdjuster = timestampAdjuster;
        this.sideloadedTrack = sideloadedTrack;
        this.closedCaptionFormats = closedCaptionFormats;
    }
}
