// Stand-in for an ExoPlayer Extractor (another copy bundled in the app).
package vc;

public interface i_2 {
}
