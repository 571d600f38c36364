/*
 * Keeps a nullable renderer and DRM session side by side; reset() clears both, so neither outlives
 * the other.
 */
package app.playback;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

@Deprecated
public final class DrmSessionHolder{
    @Nullable
    public com.google.android.exoplayer2.n renderer;
    @Nullable
    public DrmSession drmSession;

    /**
     * After this call both fields are null, so callers must null-check them before each use.
     */
    public void reset() {
        drmSession = null;
        renderer = null;
    }
}
