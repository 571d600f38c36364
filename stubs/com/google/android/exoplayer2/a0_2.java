// Stand-in for ExoPlayer's RendererCapabilities.
package com.google.android.exoplayer2;

public interface a0_2 {
}
