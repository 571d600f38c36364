// Stand-in for ExoPlayer (the app's shrunk copy): FrameworkMediaDrm.
package com.google.android.exoplayer2.drm;

public final class g_2 {
}
