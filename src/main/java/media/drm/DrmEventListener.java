/*
 * Bridges MediaDrm event callbacks into a session manager's Handler, found through the listener's
 * outer manager. Each event becomes a Message whose what is the event code and whose obj is the
 * session id, so the listener must be a DefaultDrmSessionManager.b_2.
 */
package media.drm;

import android.media.MediaDrm;
import android.os.Handler;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

import java.util.Objects;

public final class DrmEventListener implements MediaDrm.OnEventListener {
    public final com.google.android.exoplayer2.drm.g_2 drm;
    public final com.google.android.exoplayer2.drm.f_2.b_2 listener;

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        Objects.requireNonNull(drm);
        Handler handler = ((DefaultDrmSessionManager.b_2) listener).this$0.y;
        Objects.requireNonNull(handler);
        handler.obtainMessage(event, sessionId).sendToTarget();
    }

    public DrmEventListener(com.google.android.exoplayer2.drm.g_2 drm, com.google.android.exoplayer2.drm.f_2.b_2 listener) {
        this.drm = drm;
        this.listener = listener;
    }
}
