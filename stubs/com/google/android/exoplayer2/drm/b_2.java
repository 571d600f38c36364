// Stand-in for ExoPlayer's DrmSessionEventListener.
package com.google.android.exoplayer2.drm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import pd.q_2;

public interface b_2 {
    /** onDrmSessionAcquired (the deprecated form without state). */
    void w(int windowIndex, q_2 mediaPeriodId);

    /** onDrmSessionAcquired. */
    void y(int windowIndex, q_2 mediaPeriodId, int state);

    default void onDrmKeysLoaded(int windowIndex, q_2 mediaPeriodId) {
    }

    /** EventDispatcher: the window index and period it dispatches for, and its listeners. */
    class a_2 {
        public final int a;
        public final q_2 b;
        public final List<b_2> listeners = new CopyOnWriteArrayList<>();

        public a_2(int windowIndex, q_2 mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        /** drmKeysLoaded: tells every listener. */
        public void c() {
            // Calls listeners on the calling thread; ExoPlayer posts each call to that listener's
            // handler.
            for (b_2 listener : listeners) {
                listener.onDrmKeysLoaded(a, b);
            }
        }
    }
}
