// Stand-in for ExoPlayer's ExtractorsFactory.
package extractor;

import android.net.Uri;

import java.util.Map;

/**
 * Only the Uri-and-headers form is declared here, and it is abstract; ExoPlayer's
 * ExtractorsFactory also declares a no-argument createExtractors, which its default two-argument
 * form calls.
 */
public interface ExtractorProvider {
    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
