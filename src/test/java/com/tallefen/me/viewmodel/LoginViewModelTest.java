/*
 * Checks LoginViewModel.setInfo against the gateway server for a Facebook and a Google account,
 * reading the Boolean login result and the user fields saved in SharedPrefs. It then passes a
 * Facebook account with an empty id, which must yield false and a toast. Between cases the result
 * is set back to null, so each await waits for that case's own value.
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
import org.robolectric.shadows.ShadowToast;

import prefs.SharedPrefs;
import thirdparty.ThirdPartyInfo;

@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest extends GatewayTestBase {

    /**
     * Builds the third-party account that setInfo receives; only id and token are filled in.
     */
    private static ThirdPartyInfo account(String id, String token) {
        ThirdPartyInfo info = new ThirdPartyInfo();
        info.id = id;
        info.token = token;
        return info;
    }

    @Test
    public void facebookAndGoogleSignIn() throws Exception {
        LoginViewModel viewModel = new LoginViewModel();

        // Facebook: 20011 with the account id; the user is saved
        viewModel.setInfo("FB", account("fb-1001", "fb-token"));
        await(() -> viewModel.getLoginResult().getValue() != null);
        assertTrue(viewModel.getLoginResult().getValue());
        assertEquals("facebook", SharedPrefs.getInstance().getString("user_type", ""));
        assertEquals("fb-1001", SharedPrefs.getInstance().getString("facebook_id", ""));

        // Google: 20012 with the token
        viewModel.getLoginResult().setValue(null);
        viewModel.setInfo("GOOGLE", account("g-2002", "g-token"));
        await(() -> viewModel.getLoginResult().getValue() != null);
        assertTrue(viewModel.getLoginResult().getValue());
        assertEquals("google", SharedPrefs.getInstance().getString("user_type", ""));

        // a failed sign-in (no account id) reports false and shows a toast
        viewModel.getLoginResult().setValue(null);
        viewModel.setInfo("FB", account("", "fb-token"));
        // Waits on the toast rather than on the result. assertFalse then unboxes the Boolean, so a
        // result still null would throw instead of passing.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(viewModel.getLoginResult().getValue());
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }
}
