// Stand-in for ExoPlayer's Id3Decoder: only its frame predicate type.
package metadata;

public final class Id3Decoder {
    /** Whether a frame with this id is decoded. */
    public interface FramePredicate {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
