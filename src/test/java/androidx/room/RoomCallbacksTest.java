package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.playback.PlaybackSnapshot;

import com.applovin.impl.s0_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.w_2;
import com.yandex.mobile.ads.impl.vk1;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class RoomCallbacksTest {
    @Test
    public void callbacksReachTheirListeners() {
        // AppLovin: the wrapped listener receives the event.
        List<Object> events = new ArrayList<>();
        s0_2 event = new s0_2();
        new LoadingCallbackAdapter((s0_2.a_2) events::add).a(event);
        assertEquals(1, events.size());
        assertSame(event, events.get(0));

        // ExoPlayer: both loading callbacks get the snapshot's flag, in order.
        PlaybackSnapshot snapshot = new PlaybackSnapshot();
        snapshot.isLoading = true;
        List<String> calls = new ArrayList<>();
        new LoadingCallbackAdapter(snapshot).invoke(new w_2.d_2() {
            @Override
            public void onLoadingChanged(boolean isLoading) {
                calls.add("loading " + isLoading);
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                calls.add("isLoading " + isLoading);
            }
        });
        assertEquals(List.of("loading true", "isLoading true"), calls);

        // ExoPlayer: the wrapped metadata reaches the listener as the new metadata.
        r_2 metadata = new r_2.b_2().a();
        List<Object> changed = new ArrayList<>();
        new CallbackAdapter(metadata).invoke(new w_2.d_2() {
            @Override
            public void onMediaMetadataChanged(r_2 mediaMetadata) {
                changed.add(mediaMetadata);
            }
        });
        assertEquals(List.of(metadata), changed);

        // Yandex: initialization completion is passed on once per call.
        int before = vk1.initializationsCompleted;
        new i_2(3).onInitializationCompleted();
        assertEquals(before + 1, vk1.initializationsCompleted);
    }
}
