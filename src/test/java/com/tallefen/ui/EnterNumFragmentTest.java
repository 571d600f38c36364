/*
 * Drives EnterNumFragment hosted in CommonActivity against the gateway server. It covers the phone
 * field's length limit and when the Continue button is enabled, and a successful code request that
 * starts the next CommonActivity with VerifyCodeFragment and its arguments. It then checks a
 * request that fails with the server stopped, and a back press that asks for confirmation.
 */
package com.tallefen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.tallefen.GatewayTestBase;
import com.tallefen.R;
import com.tallefen.widget.ConfirmDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EnterNumFragmentTest extends GatewayTestBase {

    @Test
    public void continueRequestsCodeAndOpensCodeScreen() throws Exception {
        Activity caller = Robolectric.setupActivity(Activity.class);
        // Robolectric records the intent this sends from the caller instead of launching it, so
        // the host is built from that intent and gets the real fragment extras.
        CommonActivity.startActivity(caller, new EnterNumFragment());
        CommonActivity host = Robolectric.buildActivity(CommonActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        EditText phone = host.findViewById(R.id.phone_num_edit);

        // Continue is enabled for 9-14 digits, and the field takes no 15th
        phone.setText("812345678901234");
        // Fifteen digits are cut to the first fourteen.
        assertEquals("81234567890123", phone.getText().toString());
        phone.setText("81234567");
        assertFalse(host.findViewById(R.id.continue_btn).isEnabled());
        phone.setText("812345678");
        assertTrue(host.findViewById(R.id.continue_btn).isEnabled());

        // Continue sends 20002 and opens the code screen with country, number and code length
        host.findViewById(R.id.continue_btn).performClick();
        // A one-element array lets the lambda keep the intent it polled, since
        // getNextStartedActivity removes it from the queue.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertNotNull(next[0]);
        assertEquals(VerifyCodeFragment.class.getName(), next[0].getStringExtra("fragment_class"));
        Bundle args = next[0].getBundleExtra("fragment_args");
        // The country code is read back from the arguments because the default depends on the test
        // locale.
        String code = server.lastCodeFor(args.getString("country_code"), "812345678");
        assertEquals("812345678", args.getString("phone_num"));
        assertEquals(code.length(), args.getInt("verify_code_length"));

        // a gateway error shows a toast
        server.stop();
        // A changed number and a 3 s clock advance come before the second click, so earlier
        // delayed work on the main looper has run.
        phone.setText("8123456789");
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        host.findViewById(R.id.continue_btn).performClick();
        await(() -> "Failed to get verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Failed to get verification code", ShadowToast.getTextOfLatestToast());

        // close asks to stay or leave
        host.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.getSupportFragmentManager().findFragmentByTag("confirm_dialog  ") instanceof ConfirmDialogFragment);
        assertFalse(host.isFinishing());
    }
}
