/*
 * Checks two DRM event paths under Robolectric. First, DrmEventRunner and ValueRules.GROUP_CREATOR
 * take a dispatcher built with window index 3 and a media period. They call the listener three
 * times in order with that index and the same period object, and the second call also carries the
 * state 4 given to the runner. Second, DrmEventListener's onEvent posts a message to the session
 * manager's handler. That message's what is the event type passed in, and its obj is the session
 * id array itself.
 */
package media.drm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.b_2;
import com.google.android.exoplayer2.drm.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pd.q_2;

@RunWith(RobolectricTestRunner.class)
public class DrmEventsTest {
    @Test
    public void drmEventsReachTheListenerAndTheHandler() {
        List<String> events = new ArrayList<>();
        q_2 period = new q_2();
        b_2 listener = new b_2() {
            @Override
            public void w(int windowIndex, q_2 mediaPeriodId) {
                // Comparing with == checks that the exact period instance is passed through.
                events.add("acquired " + windowIndex + (mediaPeriodId == period));
            }

            @Override
            public void y(int windowIndex, q_2 mediaPeriodId, int state) {
                events.add("acquired " + windowIndex + (mediaPeriodId == period) + " state " + state);
            }

            @Override
            public void onDrmKeysLoaded(int windowIndex, q_2 mediaPeriodId) {
                events.add("keys loaded " + windowIndex);
            }
        };
        b_2.a_2 dispatcher = new b_2.a_2(3, period);
        // The listener is registered on the dispatcher and is also handed to DrmEventRunner
        // directly.
        dispatcher.listeners.add(listener);

        new DrmEventRunner(dispatcher, listener, 4).run();
        ValueRules.GROUP_CREATOR.accept(dispatcher);
        assertEquals(Arrays.asList("acquired 3true", "acquired 3true state 4", "keys loaded 3"), events);

        List<Message> messages = new ArrayList<>();
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager();
        // The handler copies each message with Message.obtain, because the looper recycles the
        // original after dispatch.
        manager.y = new Handler(Looper.getMainLooper(), message -> messages.add(Message.obtain(message)));
        byte[] sessionId = {1, 2};
        new DrmEventListener(new g_2(), new DefaultDrmSessionManager.b_2(manager)).onEvent(null, sessionId, 2, 0, null);
        // Posting is asynchronous, so the paused main looper is idled to deliver the message
        // before the checks run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, messages.size());
        assertEquals(2, messages.get(0).what);
        assertSame(sessionId, messages.get(0).obj);
    }
}
