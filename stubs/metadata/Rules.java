// Stand-in for ExoPlayer's Id3Decoder (the app's shrunk copy): only its frame predicate type.
package metadata;

public final class Rules {
    /** Id3Decoder.FramePredicate: whether a frame with this id is decoded. */
    public interface Evaluator {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
