// Stand-in for an ExoPlayer Extractor (another shrunk copy in the app).
package vc;

public interface i_2 {
}
