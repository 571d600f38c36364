// Stand-in for a decoder made by an ExoPlayer-style factory.
package decoding;

public interface Decoder {
}
