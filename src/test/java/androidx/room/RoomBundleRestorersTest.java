/*
 * Rebuilds objects from Bundles through fromBundle_2 on several classes, with the integer argument
 * treated as a kind. Each case fills a Bundle using the target class's own public key constants,
 * so the test does not depend on the key strings. It then checks the restored fields, the defaults
 * for absent keys (0, null or -1 depending on the type), and the bundles that must be rejected
 * with an exception. The cases are independent and each reassigns b to a fresh Bundle.
 */
package androidx.room;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.c0_2;
import com.google.android.exoplayer2.d0_2;
import com.google.android.exoplayer2.i_2;
import com.google.android.exoplayer2.o_2;
import com.google.android.exoplayer2.offline.StreamKey;
import com.google.android.exoplayer2.q_2;
import com.google.android.exoplayer2.r_2;
import com.google.android.exoplayer2.u_2;
import com.google.android.exoplayer2.v_2;
import com.google.android.exoplayer2.w_2;
import com.google.android.exoplayer2.z_2;

import java.util.ArrayList;
import java.util.Arrays;

import media.selection.SelectionParameters;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoomBundleRestorersTest {
    @Test
    public void bundleRestorers() {
        // a0_2: kind 1 rebuilds the exception, other kinds the command set.
        Bundle b = new Bundle();
        b.putString(ExoPlaybackException.KEY_MESSAGE, "boom");
        assertEquals("boom", ((ExoPlaybackException) new a0_2(1).fromBundle_2(b)).getMessage());
        b = new Bundle();
        // The list holds 7, 3, 7, but only two flags are expected, so a repeated flag is stored
        // once.
        b.putIntegerArrayList(w_2.b_2.u, new ArrayList<>(Arrays.asList(7, 3, 7)));
        w_2.b_2 commands = (w_2.b_2) new a0_2(0).fromBundle_2(b);
        assertEquals(2, commands.flags.size());
        assertTrue(commands.flags.contains(3) && commands.flags.contains(7));
        // An empty bundle must return the shared w_2.b_2.t instance itself, checked by identity.
        assertSame(w_2.b_2.t, new a0_2(0).fromBundle_2(new Bundle()));

        // b0_2: the rating type picks the rating class.
        b = new Bundle();
        // The type stored under z_2.n picks the class. Type 2 gives c0_2, with 4 stars and a 2.5
        // rating expected back.
        b.putInt(z_2.n, 2);
        b.putInt(c0_2.w, 4);
        b.putFloat(c0_2.x, 2.5f);
        c0_2 star = (c0_2) new b0_2(0).fromBundle_2(b);
        assertEquals(4, star.maxStars);
        assertEquals(2.5f, star.starRating, 0f);
        b = new Bundle();
        b.putInt(z_2.n, 0);
        b.putBoolean(o_2.w, true);
        b.putBoolean(o_2.x, true);
        // Kind 3 is used here but kind 0 elsewhere, and both restore by the bundle's type key, so
        // the kind does not change the rating class.
        assertTrue(((o_2) new b0_2(3).fromBundle_2(b)).isHeart);
        b = new Bundle();
        b.putInt(z_2.n, 1);
        // Type 1 with no value stored gives u_2 with a percent of -1.
        assertEquals(-1f, ((u_2) new b0_2(0).fromBundle_2(b)).percent, 0f);
        b = new Bundle();
        b.putInt(z_2.n, 3);
        // Type 3 with no flags gives an unrated d0_2.
        assertFalse(((d0_2) new b0_2(0).fromBundle_2(b)).rated);
        // A bundle without the type key must be rejected with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> new b0_2(0).fromBundle_2(new Bundle()));

        // f_2: StreamKey, 0 for missing ints.
        b = new Bundle();
        b.putInt(StreamKey.v, 1);
        b.putInt(StreamKey.w, 2);
        b.putInt(StreamKey.x, 3);
        StreamKey key = (StreamKey) new f_2(0).fromBundle_2(b);
        assertEquals(Arrays.asList(1, 2, 3), Arrays.asList(key.periodIndex, key.groupIndex, key.streamIndex));
        key = (StreamKey) new f_2(0).fromBundle_2(new Bundle());
        // Missing ints come back as 0 for all three indexes.
        assertEquals(Arrays.asList(0, 0, 0), Arrays.asList(key.periodIndex, key.groupIndex, key.streamIndex));

        // g_2: MediaMetadata; absent keys stay null, nested ratings go through the Rating creator.
        b = new Bundle();
        b.putCharSequence(r_2.b0, "title");
        b.putByteArray(r_2.k0, new byte[] {1, 2});
        b.putInt(r_2.D0, 3);
        b.putInt(r_2.m0, 5);
        b.putBoolean(r_2.p0, true);
        Bundle rating = new Bundle();
        rating.putInt(z_2.n, 3);
        rating.putBoolean(d0_2.w, true);
        rating.putBoolean(d0_2.x, true);
        // The nested rating bundle has type 3 and both flags set, so the restored userRating must
        // be a thumbs-up d0_2.
        b.putBundle(r_2.i0, rating);
        r_2 metadata = (r_2) new g_2(0).fromBundle_2(b);
        assertEquals("title", metadata.title);
        assertArrayEquals(new byte[] {1, 2}, metadata.artworkData);
        assertEquals(Integer.valueOf(3), metadata.artworkDataType);
        assertEquals(Integer.valueOf(5), metadata.trackNumber);
        assertEquals(Boolean.TRUE, metadata.isPlayable);
        assertTrue(((d0_2) metadata.userRating).isThumbsUp);
        // For an empty bundle the boxed fields stay null rather than 0, unlike the StreamKey
        // indexes above.
        metadata = (r_2) new g_2(0).fromBundle_2(new Bundle());
        assertNull(metadata.title);
        assertNull(metadata.artworkDataType);
        assertNull(metadata.userRating);
        assertNull(metadata.trackNumber);

        // h_2: the track group and track list are required.
        assertThrows(NullPointerException.class, () -> new h_2(0).fromBundle_2(new Bundle()));

        // i_2: TrackSelectionParameters keep the bundle's settings.
        b = new Bundle();
        b.putInt("maxVideoWidth", 640);
        // The name is written in full because com.google.android.exoplayer2.i_2 is imported and
        // would otherwise shadow this package's i_2.
        assertEquals(640, ((SelectionParameters) new androidx.room.i_2(0).fromBundle_2(b)).values.getInt("maxVideoWidth"));

        // j_2: RequestMetadata.
        b = new Bundle();
        b.putParcelable(q_2.h_2.v, Uri.parse("https://example.com/a"));
        b.putString(q_2.h_2.w, "query");
        q_2.h_2 request = (q_2.h_2) new j_2(0).fromBundle_2(b);
        assertEquals(Uri.parse("https://example.com/a"), request.mediaUri);
        assertEquals("query", request.searchQuery);
        // With no extras key stored, extras is null.
        assertNull(request.extras);
        assertNull(((q_2.h_2) new j_2(0).fromBundle_2(new Bundle())).searchQuery);

        // z_2: kind 1 DeviceInfo, other kinds PlaybackParameters (defaults 1.0).
        b = new Bundle();
        b.putInt(i_2.w, 1);
        b.putInt(i_2.x, 2);
        b.putInt(i_2.y, 9);
        b.putString(i_2.z, "route");
        // Written in full because com.google.android.exoplayer2.z_2 is imported; z_2 there is only
        // used for its key constant.
        i_2 device = (i_2) new androidx.room.z_2(1).fromBundle_2(b);
        assertEquals(Arrays.asList(1, 2, 9), Arrays.asList(device.playbackType, device.minVolume, device.maxVolume));
        assertEquals("route", device.routingControllerId);
        // The same bundle with playback type 0 still carries the volumes and routing id, and must
        // be rejected. It is copied into local so that the lambda captures an effectively final
        // variable.
        b.putInt(i_2.w, 0);
        Bundle local = b;
        assertThrows(IllegalArgumentException.class, () -> new androidx.room.z_2(1).fromBundle_2(local));
        b = new Bundle();
        b.putFloat(v_2.w, 2f);
        v_2 params = (v_2) new androidx.room.z_2(0).fromBundle_2(b);
        assertEquals(2f, params.speed, 0f);
        // Only the speed is stored, so the pitch keeps its 1.0 default.
        assertEquals(1f, params.pitch, 0f);
    }
}
