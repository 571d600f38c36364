/*
 * Declares a remote-call interface whose single method invokes "user_token_v2_get", returning
 * multi-user info or throwing MobileClientException.
 */
package app.support;

import com.melrora.core.bean.MultiUserInfo;
import com.melrora.net.rmframework.client.MobileClientException;

import rpc.RpcApi;

public interface UserTokenApi extends RpcApi {

    @RpcApi.Operation(method = "user_token_v2_get")
    public MultiUserInfo updateToken() throws MobileClientException;
}
