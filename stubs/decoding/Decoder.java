// Stand-in for a decoder made by an ExoPlayer-style factory (the app's shrunk copy).
package decoding;

public interface Decoder {
}
