// Stand-in for ExoPlayer's Extractor.
package extractor;

/**
 * Declares no methods, unlike ExoPlayer's Extractor, which declares sniff, init, read, seek and
 * release.
 */
public interface Extractor {
}
