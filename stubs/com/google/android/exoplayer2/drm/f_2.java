// Stand-in for ExoPlayer's ExoMediaDrm.
package com.google.android.exoplayer2.drm;

public interface f_2 {
    /** ExoMediaDrm.OnEventListener. */
    interface b_2 {
    }
}
