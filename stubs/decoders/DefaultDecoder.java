// Stand-in for a decoder made by androidx.room.g_2 (the app's ExoPlayer copy).
package decoders;

import decoding.Decoder;

public final class DefaultDecoder implements Decoder {
    public final int flags;

    public DefaultDecoder(int flags) {
        this.flags = flags;
    }
}
