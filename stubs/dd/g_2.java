// Stand-in for an ExoPlayer extractor (another copy bundled in the app) made by androidx.constraintlayout.core.state.d_2.
package dd;

import vc.i_2;

public final class g_2 implements i_2 {
    public final int flags;

    public g_2(int flags) {
        this.flags = flags;
    }
}
