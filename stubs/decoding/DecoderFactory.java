// Stand-in for an ExoPlayer-style decoder factory: builds decoders for a stream.
package decoding;

import android.net.Uri;
import java.util.Map;

public interface DecoderFactory {
    Decoder[] createDecoders(Uri uri, Map responseHeaders);
}
