/*
 * Gives each gateway-backed test its own running GatewayServer and stops it afterwards. The cached
 * base URL and both ServiceLocator caches are reset before the token is fetched, because that
 * fetch already goes to the gateway and nothing cached by an earlier test should take part.
 */
package com.tallefen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import gateway.GatewayServer;
import network.RetrofitClient;
import network.CommonRemoteProvider;
import network.ServiceLocator;
import prefs.SharedPrefs;

/** Starts the gateway stand-in, points the app at it and signs the device in (20001) before each test. */
public abstract class GatewayTestBase {
    protected GatewayServer server;

    @Before
    public void startGateway() throws Exception {
        server = GatewayServer.start();
        System.setProperty("gateway.base_url", server.baseUrl());
        RetrofitClient.baseUrl = null;
        ServiceLocator.serviceCache.clear();
        ServiceLocator.retrofitCache.clear();
        SharedPrefs.getInstance().putString("identity_id", CommonRemoteProvider.fetchToken().blockingFirst(), true);
    }

    @After
    public void stopGateway() {
        server.stop();
        System.clearProperty("gateway.base_url");
    }

    /** Runs the main looper until the condition holds (at most 5 s). */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Returns at once if the condition already holds and returns quietly on timeout, leaving
        // the failure to the caller's assertion. Idling the main looper each round runs callbacks
        // that background work posted there.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
