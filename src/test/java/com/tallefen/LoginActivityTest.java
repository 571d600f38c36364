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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import fblogin.FacebookLogin;
import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends GatewayTestBase {

    @Test
    public void facebookSignInFailsThenSucceeds() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.launch(caller, "me", "android.app.Activity", true, true, true);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();

        // the SDK reports a cancel: a toast, and the page stays
        FacebookLogin.failure = "cancel";
        login.findViewById(R.id.cl_fb_login).performClick();
        await(() -> "cancel".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("cancel", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        // the SDK hands back its account: 20011 with it, the user is saved and the page closes
        FacebookLogin.failure = null;
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        login.findViewById(R.id.cl_fb_login).performClick();
        await(login::isFinishing);
        assertTrue(login.isFinishing());
        JsonObject request = new JsonParser().parse(
                new String(server.lastRequest().body, StandardCharsets.UTF_8)).getAsJsonObject();
        assertEquals(20011, request.get("biz_type").getAsInt());
        assertTrue(request.get("data").getAsString().contains(FacebookLogin.accountId));
        assertEquals("facebook", SharedPrefs.getInstance().getString("user_type", ""));
    }
}
