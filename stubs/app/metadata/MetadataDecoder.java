// Stand-in for ExoPlayer's SimpleMetadataDecoder.
package app.metadata;

import com.google.android.exoplayer2.metadata.Metadata;

import java.nio.ByteBuffer;

public abstract class MetadataDecoder {
    /** Decodes the section in buffer, which starts at position 0; null when nothing is found. */
    public abstract Metadata decode(MetadataBuffer inputBuffer, ByteBuffer buffer);
}
