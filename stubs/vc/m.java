// Stand-in for an ExoPlayer ExtractorsFactory (another copy bundled in the app).
package vc;

import android.net.Uri;
import java.util.Map;

public interface m {
    i_2[] b(Uri uri, Map responseHeaders);
}
