/*
 * Checks small listener and dispatch objects. Three listener objects each forward one value to the
 * matching callback of a w_2.d_2 listener. DispatchRunnable hands an x_2 message to its target:
 * the message is marked delivered on success and processed when the target throws. Events are
 * collected in one list, so a single assertion checks both content and order.
 */
package app.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.m;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.x_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerEventsTest {
    @Test
    public void eventsReachTheListenerAndMessagesTheirTarget() {
        List<Object> events = new ArrayList<>();
        w_2.d_2 listener = new w_2.d_2() {
            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
                events.add(skipSilenceEnabled);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                events.add(playbackSuppressionReason);
            }

            @Override
            public void onCues(List cues) {
                events.add(cues);
            }
        };
        PlaybackSnapshot playbackInfo = new PlaybackSnapshot();
        // SuppressionReasonListener reports the reason held in this snapshot, here 1.
        playbackInfo.playbackSuppressionReason = 1;
        List<String> cues = Arrays.asList("cue");
        CuesListener cuesListener = new CuesListener(cues);

        new SkipSilenceListener(true).invoke(listener);
        new SuppressionReasonListener(playbackInfo).invoke(listener);
        cuesListener.invoke(listener);
        assertEquals(Arrays.asList(true, 1, cues), events);
        // The list is not copied: both the delivered list and the one cuesListener keeps are the
        // instance passed in.
        assertSame(cues, events.get(2));
        assertSame(cues, cuesListener.c());

        List<Object> handled = new ArrayList<>();
        // x_2 is built from a target, a type and a payload, and the target here records them as "7
        // seek".
        x_2 message = new x_2((type, payload) -> handled.add(type + " " + payload), 7, "seek");
        new DispatchRunnable(new m(), message, 0).run();
        assertEquals(Arrays.asList("7 seek"), handled);
        assertTrue(message.isDelivered());

        ExoPlaybackException failure = new ExoPlaybackException("renderer");
        x_2 failing = new x_2((type, payload) -> {
            throw failure;
        }, 1, null);
        // The ExoPlaybackException reaches the caller wrapped in a RuntimeException, and the
        // message still counts as processed.
        RuntimeException thrown = assertThrows(RuntimeException.class, new DispatchRunnable(new m(), failing, 0)::run);
        assertSame(failure, thrown.getCause());
        assertTrue(failing.isProcessed());
    }
}
