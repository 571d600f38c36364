/*
 * Checks ClientConfig.Builder and how EntertainmentConfig.Builder.applyOptions maps its result. A
 * built ClientConfig keeps the values it had at build time, so later builder calls leave it alone.
 * The base URL gains a trailing slash, one StatsEventTracker is present without being added, and
 * an empty channel becomes unknown. A builder with no base URL refuses to build.
 */
package app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.callbacks.StatsEventTracker;
import app.util.collections.UrlConfig;

import com.st.entertainment.core.api.DefaultAdAbility;
import com.st.entertainment.core.api.EntertainmentConfig;

import config.ApiConfig;

import market.AppMarketStarter;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import org.junit.Test;

public class ClientConfigTest {
    /**
     * Java sees two setBaseUrl(String) on the builder (the baseUrl property's setter and the
     * builder method); this calls the builder method, told apart by its return type.
     */
    public static ClientConfig.Builder setBaseUrl(ClientConfig.Builder builder, String url) throws Throwable {
        return (ClientConfig.Builder) MethodHandles.lookup().findVirtual(ClientConfig.Builder.class, "setBaseUrl",
                MethodType.methodType(ClientConfig.Builder.class, String.class)).invoke(builder, url);
    }

    @Test
    public void buildersMakeImmutableConfigsAndRefuseAnEmptyBaseUrl() throws Throwable {
        RequestSigner signer = (type, params, url, path) -> null;
        ClientConfig.Builder builder = new ClientConfig.Builder();
        setBaseUrl(builder, "http://games.test/api");
        builder.setAbility(new AppMarketStarter());
        builder.setCacheEnabled(true);
        builder.setSigner(signer);
        ClientConfig clientConfig = builder.build();
        // The base URL is normalised with a trailing slash: ".../api" becomes ".../api/".
        assertEquals("http://games.test/api/", clientConfig.getBaseUrl());
        assertSame(signer, clientConfig.getSigner());
        assertEquals(1, clientConfig.getTrackers().size());
        assertTrue(clientConfig.getTrackers().get(0) instanceof StatsEventTracker);
        // Changing the builder after build leaves clientConfig with one tracker and the first
        // signer.
        builder.addTracker((eventName, values) -> { });
        builder.setSigner(null);
        assertEquals(1, clientConfig.getTrackers().size());
        assertSame(signer, clientConfig.getSigner());

        EntertainmentConfig config =
                new EntertainmentConfig.Builder().applyOptions(clientConfig).channel("").build();
        assertEquals("http://games.test/api/", config.getBaseUrl());
        // The signer set on the client becomes the SDK network proxy.
        assertSame(signer, config.getSdkNetworkProxy());
        // With caching enabled on the client, useCdnMode comes out true.
        assertTrue(config.getUseCdnMode());
        assertEquals("unknown", config.getChannel());
        // The CDN ad ability is the default one, and the common network params provider yields an
        // empty map.
        assertTrue(config.getCdnAdAbility() instanceof DefaultAdAbility);
        assertTrue(config.getNetworkCommonParamsProvider().invoke().isEmpty());

        EntertainmentConfig defaults = new EntertainmentConfig.Builder().build();
        // Without applyOptions the base URL comes from ApiConfig and there is no network proxy.
        assertEquals(ApiConfig.getDefaultBaseUrl(), defaults.getBaseUrl());
        assertNull(defaults.getSdkNetworkProxy());
        assertEquals("https://events.appservice.example/", UrlConfig.beylaUrl);

        try {
            // No base URL set, so build throws IllegalArgumentException.
            new ClientConfig.Builder().build();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
