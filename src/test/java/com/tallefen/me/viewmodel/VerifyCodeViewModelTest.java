/*
 * Drives VerifyCodeViewModel against the gateway server through a resend, a wrong code and the
 * right one. initData takes the same Bundle keys a caller passes to the code screen, and resending
 * must restart the shared VerifyCodeTimer. The code the server last issued for the number is read
 * back to type both the wrong and the right answer.
 */
package com.tallefen.me.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.tallefen.GatewayTestBase;
import com.tallefen.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import helpers.VerifyCodeTimer;
import prefs.SharedPrefs;
import result.ConfirmCodeResult;
import result.LoginResult;

@RunWith(RobolectricTestRunner.class)
public class VerifyCodeViewModelTest extends GatewayTestBase {

    @Test
    public void resendThenWrongAndRightCode() throws Exception {
        VerifyCodeViewModel viewModel = new VerifyCodeViewModel();
        Bundle args = new Bundle();
        args.putString("country_code", "+62");
        args.putString("phone_num", "81234567890");
        args.putInt("verify_code_length", 6);
        viewModel.initData(args);
        VerifyCodeTimer.timer.cancel(); // the shared timer is made on the main thread, as on a device

        // resend: 20002 sends a code and restarts the countdown
        viewModel.getVerifyCode();
        await(() -> viewModel.getConfirmCodeResult().getValue() != null);
        ConfirmCodeResult sent = viewModel.getConfirmCodeResult().getValue();
        assertTrue(sent.success);
        // The timer is a platform countdown timer, so its Robolectric shadow can tell whether
        // start was called after the earlier cancel.
        assertTrue(shadowOf(VerifyCodeTimer.timer).hasStarted());
        String code = server.lastCodeFor("+62", "81234567890");
        assertNotNull(code);
        assertEquals(code.length(), sent.codeLength);

        // a wrong code fails with incorrect_code
        viewModel.login(code.equals("000000") ? "111111" : "000000");
        // The wrong guess is built to differ from the issued code whatever that code is; the toast
        // raised by the failure is what the test waits for.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        LoginResult wrong = viewModel.getLoginResult().getValue();
        assertFalse(wrong.success);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.incorrect_code),
                ShadowToast.getTextOfLatestToast());

        // the right code (20003) signs the phone user in and saves it
        viewModel.login(code);
        // Compared by reference, so any new LoginResult object posted after the wrong one ends the
        // wait.
        await(() -> viewModel.getLoginResult().getValue() != wrong);
        assertTrue(viewModel.getLoginResult().getValue().success);
        assertEquals("phone", SharedPrefs.getInstance().getString("user_type", ""));
    }
}
