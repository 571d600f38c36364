// Stand-in for ExoPlayer's ExtractorInput.
package extractor;

/**
 * Declares only resetPeekPosition, unlike ExoPlayer's ExtractorInput, which also reads, peeks,
 * skips and reports positions.
 */
public interface ExtractorInput {
    /** Moves the peek position back to the read position. */
    void resetPeekPosition();
}
