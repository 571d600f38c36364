/*
 * Robolectric tests of VideoPlayController against a local GatewayServer that records incoming
 * requests, and against the static AnalyticsService event list. setUp resets the shared static
 * state and starts a fresh server before each test, and tearDown stops it. The first test drives
 * the player through the controller and polls the server for tracker hits. The second test checks
 * the video-result event built from the player's duration and position.
 */
package san.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.TextureView;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import analytics.service.AnalyticsService;
import app.AppContext;
import gateway.GatewayServer;
import player.VideoPlayer;
import player.VideoPlayerProvider;
import player.VideoAdInfo;
import tracking.PlayerContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayControllerTest {
    private GatewayServer server;

    @Before
    public void setUp() throws Exception {
        // AppContext.context is a static field, so each test sets it again to the Robolectric
        // application.
        AppContext.context = RuntimeEnvironment.getApplication();
        AnalyticsService.clear();
        // Cleared so the player read after attachPlayer cannot be left over from an earlier test.
        VideoPlayerProvider.player = null;
        server = GatewayServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls every 20 ms, up to 100 times (about 2 s), and gives the last request's path, or null
     * if none came. A null result only means nothing arrived within that window.
     */
    private String awaitTrackerPath() throws InterruptedException {
        for (int i = 0; i < 100 && server.lastRequest() == null; i++) {
            Thread.sleep(20);
        }
        return server.lastRequest() == null ? null : server.lastRequest().path;
    }

    @Test
    public void playerCallsAndTrackers() throws Exception {
        VideoPlayController controller = new VideoPlayController(new PlayerContext());
        // pause and handleClick are called before attachPlayer to show they do not throw while no
        // player is attached.
        controller.pause();
        controller.handleClick();
        controller.attachPlayer();
        VideoPlayer player = VideoPlayerProvider.player;
        assertSame(player, controller.player);
        assertTrue(player.opened);
        assertSame(controller.weakListener, player.videoCallback);
        TextureView surface = new TextureView(RuntimeEnvironment.getApplication());
        controller.setSurface(surface);
        assertSame(surface, player.surface);

        // adInfo is not set yet, yet muting still sets the player's volume to 0.
        controller.reportSound(true);
        assertEquals(0, player.volume);
        VideoAdInfo adInfo = new VideoAdInfo();
        adInfo.adId = "ad1";
        adInfo.placementId = "p1";
        adInfo.muteTrackers = Collections.singletonList(server.baseUrl() + "mute");
        adInfo.clickTrackers = Collections.singletonList(server.baseUrl() + "click");
        // The tracker URLs point at the local server, so every hit can be read back there.
        controller.adInfo = adInfo;
        controller.reportSound(false);
        assertEquals(100, player.volume);
        // Unmuting sends no tracker: after the full 2 s poll the server has seen no request.
        assertNull(awaitTrackerPath());
        controller.reportSound(true);
        assertEquals("/mute", awaitTrackerPath());
        controller.handleClick();
        assertEquals(1, player.clickCount);
        // lastRequest already holds /mute, so awaitTrackerPath would return at once. This loop
        // instead waits for the path to change to /click.
        for (int i = 0; i < 100 && !"/click".equals(server.lastRequest().path); i++) {
            Thread.sleep(20);
        }
        assertEquals("/click", server.lastRequest().path);

        // release drops the player, clears the player's listener and leaves the controller not
        // playing.
        controller.release();
        assertNull(controller.player);
        assertNull(player.playerListener);
        assertFalse(controller.isPlaying());
    }

    @Test
    public void videoResultEvent() {
        VideoPlayController controller = new VideoPlayController(new PlayerContext());
        controller.attachPlayer();
        VideoAdInfo adInfo = new VideoAdInfo();
        adInfo.adId = "ad1";
        adInfo.placementId = "p1";
        controller.adInfo = adInfo;
        controller.width = 320;
        controller.height = 180;
        // The stats are sent before duration and position are set, and no event is recorded.
        VideoPlayController.sendVideoStats(controller);
        assertTrue(AnalyticsService.getEvents().isEmpty());

        // With a total of 30000 ms and 15000 ms played, the event reports total 30000, started 0,
        // and played and playing 15000. Width and height come from the controller's fields.
        controller.player.duration = 30000;
        controller.player.position = 15000;
        VideoPlayController.sendVideoStats(controller);
        List<AnalyticsService.Event> events = AnalyticsService.getEvents();
        assertEquals(1, events.size());
        assertEquals("Mads_VideoResult", events.get(0).name);
        Map<String, String> params = events.get(0).params;
        assertEquals("p1", params.get("pid"));
        assertEquals("ad1", params.get("ad_id"));
        assertEquals("30000", params.get("total_duration"));
        assertEquals("0", params.get("started_duration"));
        assertEquals("15000", params.get("played_duration"));
        assertEquals("15000", params.get("playing_duration"));
        assertEquals("180", params.get("height"));
        assertEquals("320", params.get("width"));
    }
}
