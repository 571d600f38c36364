/*
 * Drives VerifyCodeFragment inside CommonActivity against the gateway server, with the same
 * arguments the number screen passes. It checks the resend button while the countdown runs and
 * after it ends, then a wrong code and the right one typed into the field. lastBizType reads
 * biz_type from the last request body the server received, which shows whether a resend or a
 * sign-in was sent.
 */
package com.tallefen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.tallefen.GatewayTestBase;
import com.tallefen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import helpers.VerifyCodeTimer;
import prefs.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeFragmentTest extends GatewayTestBase {

    private int lastBizType() {
        return new JsonParser().parse(new String(server.lastRequest().body, StandardCharsets.UTF_8))
                .getAsJsonObject().get("biz_type").getAsInt();
    }

    @Test
    public void resendWrongAndRightCode() throws Exception {
        VerifyCodeFragment fragment = new VerifyCodeFragment();
        Bundle args = new Bundle();
        args.putString("country_code", "+62");
        args.putString("phone_num", "81234567890");
        args.putInt("verify_code_length", 6);
        fragment.setArguments(args);
        Activity caller = Robolectric.setupActivity(Activity.class);
        CommonActivity.startActivity(caller, fragment);
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        TextView resend = host.findViewById(R.id.resend_btn);
        EditText codeEdit = host.findViewById(R.id.verify_code_edit);

        // resend opens when the countdown ends; a tap sends 20002 and restarts the countdown
        assertFalse(resend.isEnabled());
        // The shared timer is started by hand and the looper clock advanced 61 s so the countdown
        // reaches its end and resend becomes enabled.
        VerifyCodeTimer.timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(61, TimeUnit.SECONDS);
        assertTrue(resend.isEnabled());
        resend.performClick();
        // The label switches back to the countdown text once the resend request has completed.
        await(() -> resend.getText().toString().startsWith("Resend code in"));
        assertEquals(20002, lastBizType());
        assertTrue(resend.getText().toString().startsWith("Resend code in"));
        assertFalse(resend.isEnabled());
        String code = server.lastCodeFor("+62", "81234567890");
        assertNotNull(code);

        // a wrong code shows incorrect_code and clears the field
        codeEdit.setText(code.equals("000000") ? "111111" : "000000");
        // Setting a full six-digit value is enough to submit it; the guess is built to differ from
        // the issued code.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(host.getString(R.string.incorrect_code), ShadowToast.getTextOfLatestToast());
        // A rejected code clears the field for the next attempt.
        assertEquals("", codeEdit.getText().toString());
        assertFalse(host.isFinishing());

        // the right code sends 20003, saves the phone user and closes the screen
        codeEdit.setText(code);
        await(host::isFinishing);
        assertTrue(host.isFinishing());
        assertEquals(20003, lastBizType());
        assertEquals("phone", SharedPrefs.getInstance().getString("user_type", ""));
        // The static timer is cancelled so that it is left stopped for whatever runs next in the
        // JVM.
        VerifyCodeTimer.timer.cancel();
    }
}
