package game.content;

import static org.junit.Assert.assertEquals;

import app.sdk.ClientConfig;
import app.sdk.ClientConfigTest;
import app.sdk.RequestSigner;

import com.st.entertainment.core.api.EntertainmentConfig;
import com.st.entertainment.core.api.EntertainmentSDK;
import com.st.entertainment.core.net.EItem;
import com.st.entertainment.core.net.FloorData;
import com.st.entertainment.core.net.Response;
import com.st.entertainment.core.net.SingleCardData;

import gateway.GatewayServer;

import io.reactivex.Single;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import json.JsonParser;

import market.AppMarketStarter;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;

import util.CommonParams;

public class GameListFetcherTest {
    /** Java helpers reached only from the Kotlin fetchers, named so the test run compiles them. */
    static final Class<?>[] FETCHER_HELPERS = {CommonParams.class, JsonParser.class};

    static List<String> ids(List<EItem> items) {
        List<String> ids = new ArrayList<>();
        for (EItem item : items) {
            ids.add(item.id);
        }
        return ids;
    }

    @Test
    public void fetchersEmitTheServersListsThroughTheRequestSigner() throws Throwable {
        GatewayServer server = GatewayServer.start();
        List<String> signed = new ArrayList<>();
        // The host's network proxy: it sends the SDK's request with its params and returns the body.
        RequestSigner signer = (type, params, url, path) -> {
            signed.add(type + " " + path);
            HttpUrl.Builder httpUrl = HttpUrl.get(url + path).newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                httpUrl.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
            try (okhttp3.Response response = new OkHttpClient().newCall(
                    new Request.Builder().url(httpUrl.build()).build()).execute()) {
                return response.body().string();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
        try {
            ClientConfig.Builder builder = ClientConfigTest.setBaseUrl(new ClientConfig.Builder(), server.baseUrl());
            builder.setAbility(new AppMarketStarter());
            builder.setSigner(signer);
            EntertainmentSDK.init(new EntertainmentConfig.Builder()
                    .applyOptions(builder.build())
                    .networkCommonParamsProvider(() -> Collections.singletonMap("token", "t-1"))
                    .build());

            Response<SingleCardData> popup = Single.create(PopupListFetcher.Companion.getInstance()).blockingGet();
            assertEquals(List.of("1001", "1002"), ids(popup.data.items));
            assertEquals("t-1", server.lastRequest().queryParameter("token"));

            Response<FloorData> floor = Single.create(FloorListFetcher.Companion.getInstance()).blockingGet();
            assertEquals(List.of("2001", "2002", "2003"), ids(floor.data.items));
            assertEquals("Tile Match", floor.data.items.get(0).name);
            assertEquals("m_game_home", server.lastRequest().queryParameter("collection_id"));
            assertEquals("t-1", server.lastRequest().queryParameter("token"));

            assertEquals(List.of("Get game/popup/list", "Get game/special/list"), signed);
        } finally {
            server.stop();
        }
    }
}
