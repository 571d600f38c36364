/*
 * Checks that adapter objects pass a call on to the listener or target they wrap: an event, a
 * loading flag, new metadata, an initialization count, a clean-up, a boolean flag, and an activity
 * result. Each case builds its own target and records what arrives, in a list, a counter or a
 * field. The final case starts a real activity under Robolectric so that the result reaches a live
 * fragment and its TextView.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import app.playback.PlaybackSnapshot;

import com.my.target.x6_2;
import com.tallefen.R;
import com.tallefen.country.CountryCodeItem;
import com.tallefen.ui.CommonActivity;
import com.tallefen.ui.EnterNumFragment;

import delivery.DeliveryWorker;

import com.applovin.impl.s0_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.w_2;
import com.yandex.mobile.ads.impl.vk1;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomCallbacksTest {
    @Test
    public void callbacksReachTheirListeners() {
        // AppLovin: the wrapped listener receives the event.
        List<Object> events = new ArrayList<>();
        s0_2 event = new s0_2();
        // The method reference, cast to the listener interface, makes the list itself the
        // listener.
        new LoadingCallbackAdapter((s0_2.a_2) events::add).a(event);
        assertEquals(1, events.size());
        assertSame(event, events.get(0));

        // ExoPlayer: both loading callbacks get the snapshot's flag, in order.
        PlaybackSnapshot snapshot = new PlaybackSnapshot();
        snapshot.isLoading = true;
        List<String> calls = new ArrayList<>();
        // The anonymous listener overrides only the two loading callbacks, and the assertion also
        // fixes their order: onLoadingChanged first.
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
        // Only onMediaMetadataChanged is overridden; the list must receive the wrapped object
        // itself.
        new CallbackAdapter(metadata).invoke(new w_2.d_2() {
            @Override
            public void onMediaMetadataChanged(r_2 mediaMetadata) {
                changed.add(mediaMetadata);
            }
        });
        assertEquals(List.of(metadata), changed);

        // Yandex: initialization completion is passed on once per call.
        int before = vk1.initializationsCompleted;
        // The counter is static, so the test compares against the value read just before the call
        // and is not affected by earlier increments.
        new i_2(3).onInitializationCompleted();
        assertEquals(before + 1, vk1.initializationsCompleted);

        // datatransport: the critical section cleans the worker's event store up.
        int[] cleanUps = {0};
        // execute must return null, and the lambda counts each clean-up, so exactly one is
        // expected.
        assertNull(new CallbackAdapter(new DeliveryWorker(() -> ++cleanUps[0])).execute());
        assertEquals(1, cleanUps[0]);

        // myTarget: the flag reaches the wrapped object.
        x6_2 flag = new x6_2();
        new CallbackAdapter(flag).a(true);
        assertTrue(flag.value);

        // The country picker's result reaches the phone-number screen as its new calling code.
        Activity caller = Robolectric.setupActivity(Activity.class);
        // Under Robolectric the activity is not really launched; the started intent is taken with
        // getNextStartedActivity and used to build the host, and setup runs its lifecycle so the
        // fragment is attached at index 0.
        CommonActivity.startActivity(caller, new EnterNumFragment());
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        EnterNumFragment screen = (EnterNumFragment) host.getSupportFragmentManager().getFragments().get(0);
        CountryCodeItem philippines = new CountryCodeItem();
        philippines.mCode = "+63";
        philippines.mCountry = "PH";
        new CallbackAdapter(screen).onActivityResult(
                new ActivityResult(Activity.RESULT_OK, new Intent().putExtra("countryCodeItem", philippines)));
        // Idling the main looper lets any UI update posted by the result run before the field is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("+63", ((TextView) host.findViewById(R.id.country_code_input)).getText().toString());
    }
}
