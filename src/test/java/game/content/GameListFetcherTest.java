/*
 * Runs the popup and floor list fetchers against a local GatewayServer under Robolectric, checking
 * both the item ids they emit and the query parameters they send. The server's base URL is handed
 * over through the gateway.base_url system property, set before the first fetch. The finally block
 * clears the property, so later tests never reach this stopped server.
 */
package game.content;

import static org.junit.Assert.assertEquals;

import com.melrora.base.core.utils.device.DeviceHelper;
import com.st.entertainment.core.net.EItem;
import com.st.entertainment.core.net.FloorData;
import com.st.entertainment.core.net.Response;
import com.st.entertainment.core.net.SingleCardData;

import gateway.GatewayServer;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

/** The fetchers on the SDK as the app starts it, its list server being the gateway stand-in. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GameListFetcherTest {

    /**
     * Collapses items to their ids so that whole lists can be compared in order.
     */
    static List<String> ids(List<EItem> items) {
        List<String> ids = new ArrayList<>();
        for (EItem item : items) {
            ids.add(item.id);
        }
        return ids;
    }

    @Test
    public void fetchersEmitTheServersListsThroughTheAppsSigner() throws Exception {
        GatewayServer server = GatewayServer.start();
        System.setProperty("gateway.base_url", server.baseUrl());
        try {
            String deviceId = DeviceHelper.getDeviceId(RuntimeEnvironment.getApplication());

            // Each fetcher serves as a Single source, and blockingGet waits on this thread for its
            // one response or rethrows its error.
            Response<SingleCardData> popup = Single.create(PopupListFetcher.Companion.getInstance()).blockingGet();
            assertEquals(List.of("1001", "1002"), ids(popup.data.items));
            // Each request carries the device id derived for the Robolectric application.
            assertEquals(deviceId, server.lastRequest().queryParameter("device_id"));

            Response<FloorData> floor = Single.create(FloorListFetcher.Companion.getInstance()).blockingGet();
            assertEquals(List.of("2001", "2002", "2003"), ids(floor.data.items));
            assertEquals("Tile Match", floor.data.items.get(0).name);
            // At this point lastRequest holds the floor request, so collection_id and device_id
            // are both read from it.
            assertEquals("m_game_home", server.lastRequest().queryParameter("collection_id"));
            assertEquals(deviceId, server.lastRequest().queryParameter("device_id"));
        } finally {
            server.stop();
            System.clearProperty("gateway.base_url");
        }
    }
}
