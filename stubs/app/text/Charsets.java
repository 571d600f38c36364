// Stand-in for ExoPlayer's Charsets.
package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    /** US-ASCII, as the DVB descriptors are read. */
    public static final Charset DEFAULT = StandardCharsets.US_ASCII;
}
