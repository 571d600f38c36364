// Stand-in for ExoPlayer's FrameworkMediaDrm.
package com.google.android.exoplayer2.drm;

public final class g_2 {
}
