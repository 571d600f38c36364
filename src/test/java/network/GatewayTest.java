/*
 * Exercises the app's network layer end to end against a GatewayServer on a local port. It covers
 * token fetch, the device-account reward, the cached Retrofit service proxies, how the callback
 * maps outcomes to APIError codes, raw PUT upload, and model parsing. Each test starts a fresh
 * server, points gateway.base_url at it, and empties RetrofitClient.baseUrl and both
 * ServiceLocator caches, so no proxy built for an earlier port survives. Tests that need an
 * identity call signIn first, which stores the fetched token under identity_id, where the requests
 * that follow pick it up.
 */
package network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tallefen.model.ConfirmCodeRsp;
import com.tallefen.model.UserInfo;
import com.tallefen.net.APIError;
import com.tallefen.net.ResponseData;
import com.tallefen.reward.newuser.NewUserRewardRsp;

import java.util.concurrent.atomic.AtomicReference;

import gateway.GatewayServer;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import prefs.SharedPrefs;
import retrofit2.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GatewayTest {
    private GatewayServer server;

    @Before
    public void startGateway() throws Exception {
        server = GatewayServer.start();
        System.setProperty("gateway.base_url", server.baseUrl());
        // Clearing baseUrl lets the next service lookup take the new server's address.
        RetrofitClient.baseUrl = null;
        ServiceLocator.serviceCache.clear();
        ServiceLocator.retrofitCache.clear();
    }

    @After
    public void stopGateway() {
        server.stop();
        System.clearProperty("gateway.base_url");
    }

    private String signIn() {
        String token = CommonRemoteProvider.fetchToken().blockingFirst();
        SharedPrefs.getInstance().putString("identity_id", token, true);
        return token;
    }

    /** Runs the call's callback, which Retrofit delivers on the main looper, and returns what it got. */
    private static Object await(AtomicReference<Object> result) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about five seconds in all, idling the main looper on
        // each pass. Retrofit posts the callback there, and Robolectric's paused looper would
        // otherwise never run it. The method returns null on timeout.
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result.get();
    }

    /**
     * Success stores the parsed data and failure stores the APIError in the same reference, so the
     * caller tells them apart by type.
     */
    private static ResponseCallback<ConfirmCodeRsp> callback(AtomicReference<Object> result) {
        return new ResponseCallback<ConfirmCodeRsp>() {
            @Override
            public void success(ConfirmCodeRsp data, Response<ResponseData<ConfirmCodeRsp>> response) {
                result.set(data);
            }

            @Override
            public void failure(APIError apiError) {
                result.set(apiError);
            }
        };
    }

    @Test
    public void tokenFetchEmitsTheIssuedIdentityThatLaterCallsCarry() {
        String token = signIn();
        assertFalse(token.isEmpty());
        // With the token stored, the device-account update returns code 200.
        assertEquals(200, CommonRemoteProvider.updateDeviceAccount().blockingFirst().code);
    }

    @Test
    public void deviceAccountGetsTheNewUserRewardOnce() {
        String token = signIn();
        ResponseData<NewUserRewardRsp> reward = CommonRemoteProvider.updateDeviceAccount().blockingFirst();
        assertTrue(reward.isSuccess());
        // The reward is positive, and the same amount then shows in the server's coin count for
        // the user, who is no longer marked as new.
        assertTrue(reward.data.new_user_reward > 0);
        UserInfo user = ServiceLocator.getService(UserApi.class)
                .refreshToken(CommonRemoteProvider.buildLoginParams()).blockingFirst().data;
        assertEquals(reward.data.new_user_reward, server.coinsOf(user.user_id));
        assertFalse(user.newUser);
        assertNotNull(token);
    }

    @Test
    public void serviceFactoryKeepsOneProxyPerBaseUrlFromTheFirstCall() {
        UserApi first = ServiceLocator.getService(UserApi.class);
        // A second lookup returns the cached proxy, and the first lookup recorded the server's
        // address in RetrofitClient.baseUrl.
        assertSame(first, ServiceLocator.getService(UserApi.class));
        assertEquals(server.baseUrl(), RetrofitClient.baseUrl);
        // Pointing baseUrl at another address, here an unused port, makes the next lookup build a
        // new proxy.
        RetrofitClient.baseUrl = "http://127.0.0.1:1/";
        assertNotSame(first, ServiceLocator.getService(UserApi.class));
    }

    @Test
    public void callbackMapsSuccessServerErrorHttpErrorAndRefusal() throws Exception {
        signIn();
        AtomicReference<Object> result = new AtomicReference<>();
        CommonRemoteProvider.requestSignVerifyCode("62", "81234567890", callback(result));
        ConfirmCodeRsp sent = (ConfirmCodeRsp) await(result);
        assertNotNull(sent);
        assertNotNull(server.lastCodeFor("62", "81234567890"));

        // A forged identity is refused, and the callback maps the refusal to CODE_TOKEN_INVALID
        // and clears the stored token.
        SharedPrefs.getInstance().putString("identity_id", "forged", true);
        // result is reset before each call, because await stops as soon as it holds a value.
        result.set(null);
        CommonRemoteProvider.requestSignVerifyCode("62", "81234567890", callback(result));
        assertEquals(APIError.CODE_TOKEN_INVALID, ((APIError) await(result)).getCode());
        assertEquals("", SharedPrefs.getToken());

        result.set(null);
        // onResponse is called directly with a 502 error response and no call object. A non-2xx
        // status becomes an APIError with that status as its code, and since this runs
        // synchronously no await is needed.
        callback(result).onResponse(null, Response.error(502, ResponseBody.create(MediaType.parse("text/plain"), "")));
        assertEquals(502, ((APIError) result.get()).getCode());

        // With the server stopped the request cannot connect, and the callback reports this as
        // CODE_NETWORK.
        server.stop();
        result.set(null);
        CommonRemoteProvider.requestSignVerifyCode("62", "81234567890", callback(result));
        assertEquals(APIError.CODE_NETWORK, ((APIError) await(result)).getCode());
    }

    @Test
    public void uploadPutsTheBytesTheServerThenHolds() throws Exception {
        byte[] bytes = {1, 2, 3, 4};
        String url = server.baseUrl() + "upload/avatar.png";
        Response<ResponseBody> put = ServiceLocator.getService(UserApi.class)
                .putToUrl(url, RequestBody.create(MediaType.parse("image/png"), bytes)).execute();
        assertTrue(put.isSuccessful());
        assertEquals("PUT", server.lastRequest().method);
        assertArrayEquals(bytes, server.lastRequest().body);
        // Reading the same URL back with a plain GET returns the uploaded bytes, so the server
        // keeps what was put.
        assertArrayEquals(bytes, new java.net.URL(url).openStream().readAllBytes());
    }

    @Test
    public void modelsAreFilledFromServerKeys() {
        ResponseData<UserInfo> response = ServiceLocator.getService(UserApi.class)
                .refreshToken(CommonRemoteProvider.buildLoginParams()).blockingFirst();
        assertTrue(response.isSuccess());
        // A fresh server treats this first login as a new user and fills in both the id and the
        // bound accounts.
        assertTrue(response.data.newUser);
        assertNotNull(response.data.user_id);
        assertNotNull(response.data.bindAccounts);
    }
}
