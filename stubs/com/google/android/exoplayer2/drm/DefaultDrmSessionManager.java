// Stand-in for ExoPlayer's DefaultDrmSessionManager (only the fields read).
package com.google.android.exoplayer2.drm;

import android.os.Handler;

public class DefaultDrmSessionManager {
    /** The playback handler that gets the MediaDrm events (mediaDrmHandler). */
    public Handler y;

    /** MediaDrmEventListener: the outer manager is kept in the field javac would name this$0. */
    public static class b_2 implements f_2.b_2 {
        public final DefaultDrmSessionManager this$0;

        public b_2(DefaultDrmSessionManager manager) {
            this.this$0 = manager;
        }
    }
}
