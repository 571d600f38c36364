/*
 * Drives LoginActivity end to end against the gateway server: a cancelled Facebook attempt, a
 * successful Facebook sign-in, then a Google sign-in on a second LoginActivity opened from the
 * same caller. FacebookLogin and GoogleLogin are steered through their static fields. The request
 * the server last received is parsed to check biz_type and data, and a proxy registered with
 * MePageNotifyManager records which notifications fire. After each success the test checks the
 * stored user_type, the loading dialog and AccountViewModel's login state.
 */
package com.tallefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.tallefen.account.AccountViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.tallefen.me.MePageNotifyManager;

import fblogin.FacebookLogin;
import googlelogin.GoogleLogin;
import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends GatewayTestBase {

    /**
     * Goes through the real launch helper and builds LoginActivity from the intent it started, so
     * the extras the activity reads are the ones launch puts in.
     */
    private LoginActivity open(Activity caller) {
        LoginActivity.launch(caller, "me", "android.app.Activity", true, true, true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private JsonObject lastRequest() {
        return new JsonParser().parse(new String(server.lastRequest().body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void facebookSignInFailsThenSucceedsThenGoogle() throws Exception {
        // records what MePageNotifyManager announces
        List<String> announced = new ArrayList<>();
        // Implements the callback interface with a dynamic proxy, so every notification method is
        // captured by name without writing each one out.
        MePageNotifyManager.NotifyCallback listener = (MePageNotifyManager.NotifyCallback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{MePageNotifyManager.NotifyCallback.class},
                (proxy, method, args) -> {
                    // equals is answered by identity, so any equals-based lookup of the registered
                    // callback matches only this instance.
                    if (method.getName().equals("equals")) {
                        return proxy == args[0];
                    }
                    announced.add(method.getName());
                    return null;
                });
        MePageNotifyManager.addCallback(listener);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity login = open(caller);

        // the SDK reports a cancel: a toast, and the page stays
        FacebookLogin.failure = "cancel";
        login.findViewById(R.id.cl_fb_login).performClick();
        // The failure result arrives asynchronously, so the test waits for the toast text before
        // asserting that the page is still open.
        await(() -> "cancel".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("cancel", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // the SDK hands back its account: 20011 with it, the user is saved and the page closes
        FacebookLogin.failure = null;
        // Advances the main looper's clock 3 s so that delayed work left by the failed attempt has
        // run before the retry.
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        login.findViewById(R.id.cl_fb_login).performClick();
        await(login::isFinishing);
        assertTrue(login.isFinishing());
        // The latest dialog must be dismissed by the time the page finishes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        JsonObject request = lastRequest();
        assertEquals(20011, request.get("biz_type").getAsInt());
        assertTrue(request.get("data").getAsString().contains(FacebookLogin.accountId));
        assertEquals("facebook", SharedPrefs.getInstance().getString("user_type", ""));
        assertTrue(announced.contains("loginSuccess"));
        // One more idle lets a value posted to isLogin reach the main thread before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, AccountViewModel.getInstance().isLogin.getValue());

        // Google (for a user signed out again): 20012 with the stand-in's token, the user is
        // saved and the page closes
        SharedPrefs.getInstance().putString("thirdparty_id", "", true);
        // Cleared so that the loginSuccess check below counts only the Google sign-in.
        announced.clear();
        LoginActivity google = open(caller);
        google.findViewById(R.id.cl_google_login).performClick();
        await(google::isFinishing);
        assertTrue(google.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(20012, lastRequest().get("biz_type").getAsInt());
        assertTrue(lastRequest().get("data").getAsString().contains(GoogleLogin.accessToken));
        assertEquals("google", SharedPrefs.getInstance().getString("user_type", ""));
        assertTrue(announced.contains("loginSuccess"));
        MePageNotifyManager.removeCallback(listener);
    }
}
