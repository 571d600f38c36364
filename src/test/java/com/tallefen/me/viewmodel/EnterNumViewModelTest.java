/*
 * Checks EnterNumViewModel against the gateway server. The default country follows the device
 * locale, and a code request for a set number succeeds and reports the length of the code the
 * server issued. The same request with the server stopped reports failure with a length of 0.
 */
package com.tallefen.me.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tallefen.GatewayTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import result.ConfirmCodeResult;

@RunWith(RobolectricTestRunner.class)
public class EnterNumViewModelTest extends GatewayTestBase {

    /**
     * The en-rPH locale makes the Philippines the default country, hence +63.
     */
    @Test
    @Config(qualifiers = "en-rPH")
    public void defaultCountryThenRequestCode() throws Exception {
        EnterNumViewModel viewModel = new EnterNumViewModel();
        viewModel.initDefCountryCode();
        assertEquals("+63", viewModel.getCountryCode().getValue());

        // 20002 for the held number: the code is sent and its length reported
        viewModel.setPhoneNum("9171234567");
        viewModel.getVerifyCode();
        await(() -> viewModel.getConfirmCodeResult().getValue() != null);
        ConfirmCodeResult result = viewModel.getConfirmCodeResult().getValue();
        assertTrue(result.success);
        String code = server.lastCodeFor("+63", "9171234567");
        assertNotNull(code);
        assertEquals(code.length(), result.codeLength);

        // a gateway error (gateway down) reports failure with no code length
        server.stop();
        // Cleared first, or await would return at once on the earlier success it still holds.
        viewModel.getConfirmCodeResult().setValue(null);
        viewModel.getVerifyCode();
        await(() -> viewModel.getConfirmCodeResult().getValue() != null);
        assertFalse(viewModel.getConfirmCodeResult().getValue().success);
        assertEquals(0, viewModel.getConfirmCodeResult().getValue().codeLength);
    }
}
