package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.melrora.core.bean.MultiUserInfo;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import rpc.RpcApi;

public class UserTokenApiTest {
    @Test
    public void updateTokenCallsUserTokenOperation() throws Exception {
        // An RPC client proxies the interface and sends each call as the operation it names.
        List<String> sent = new ArrayList<>();
        MultiUserInfo answer = new MultiUserInfo();
        UserTokenApi api = (UserTokenApi) Proxy.newProxyInstance(UserTokenApi.class.getClassLoader(),
                new Class<?>[]{UserTokenApi.class}, (proxy, method, args) -> {
                    sent.add(method.getAnnotation(RpcApi.Operation.class).method());
                    return answer;
                });
        assertSame(answer, api.updateToken());
        assertEquals(List.of("user_token_v2_get"), sent);
    }
}
