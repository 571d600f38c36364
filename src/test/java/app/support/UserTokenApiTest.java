/*
 * Checks UserTokenApi against the gateway from GatewayTestBase. updateToken returns the signed-in
 * user and a token that the gateway accepts for updateDeviceAccount. An unknown identity token
 * makes updateToken throw MobileClientException.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.melrora.core.bean.MultiUserInfo;
import com.melrora.net.rmframework.client.MobileClientException;
import com.tallefen.GatewayTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import network.CommonRemoteProvider;
import network.ServiceLocator;
import network.UserApi;
import prefs.SharedPrefs;
import rpc.RpcClient;

@RunWith(RobolectricTestRunner.class)
public class UserTokenApiTest extends GatewayTestBase {
    @Test
    public void updateTokenGivesTheSignedInUserAndATokenTheGatewayAccepts() throws Exception {
        // Refreshing the login first fixes the user id that updateToken has to return.
        String userId = ServiceLocator.getService(UserApi.class)
                .refreshToken(CommonRemoteProvider.buildLoginParams()).blockingFirst().data.user_id;
        MultiUserInfo info = RpcClient.create(UserTokenApi.class).updateToken();
        assertEquals(userId, info.userId);

        // Storing the returned token as identity_id makes the next gateway call use it.
        SharedPrefs.getInstance().putString("identity_id", info.token, true);
        assertEquals(200, CommonRemoteProvider.updateDeviceAccount().blockingFirst().code);
    }

    @Test
    public void unknownTokenGivesMobileClientException() {
        SharedPrefs.getInstance().putString("identity_id", "forged", true);
        assertThrows(MobileClientException.class, () -> RpcClient.create(UserTokenApi.class).updateToken());
    }
}
