// Stand-in for ExoPlayer (the app's shrunk copy): RendererCapabilities.
package com.google.android.exoplayer2;

public interface a0_2 {
}
