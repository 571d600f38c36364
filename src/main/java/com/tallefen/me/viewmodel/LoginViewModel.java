/*
 * Signs a user in with a Facebook or Google identity. setInfo first stores the provider id and
 * token in shared preferences and sets the login id, then calls the matching sign-in method. Each
 * method adds provider fields to the common session params, encodes that map into a "data" entry
 * and wraps it with a command id and a business type. On success the user is saved in the session,
 * listeners are notified and true is posted to the login-result LiveData. On failure false is
 * posted and a toast shows the error code and message.
 */
package com.tallefen.me.viewmodel;

import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallefen.me.MePageNotifyManager;
import com.tallefen.model.UserInfo;
import com.tallefen.net.APIError;
import com.tallefen.net.ResponseData;
import prefs.SharedPrefs;
import thirdparty.ThirdPartyInfo;
import encode.RequestEncoder;
import logging.Logger2;
import toast.ToastHelper;
import session.UserSession;

import retrofit2.Response;

import network.ResponseCallback;
import network.ServiceLocator;
import network.UserApi;

import java.util.HashMap;

public class LoginViewModel extends ViewModel {
    private static final String TAG = "LoginViewModel";

    private final MutableLiveData<Boolean> mLoginResult = new MutableLiveData<>();

    public MutableLiveData<Boolean> getLoginResult() {
        return mLoginResult;
    }

    /**
     * Builds and sends the Facebook sign-in request; the callback is created first so it can be
     * enqueued last.
     */
    private void facebookSign(String loginType, ThirdPartyInfo info) {
        String facebookId = info.id;
        String accessToken = info.token;
        ResponseCallback<UserInfo> callback = new ResponseCallback<UserInfo>() {
            @Override
            public void success(UserInfo result, Response<ResponseData<UserInfo>> response) {
                // The user is saved before listeners and observers hear of the login, so they find
                // the session already filled.
                UserSession.saveUser(result);
                MePageNotifyManager.notifyLoginSuccess(result);
                mLoginResult.setValue(true);
                Log.d(TAG, "facebookSign:success: "+result.toString());
            }

            @Override
            public void failure(APIError error) {
                // Observers get false, and the toast shows the raw error code and message.
                mLoginResult.setValue(false);
                ToastHelper.show("facebookSign:" + error.getCode()+" "+error.getErrorMessage(), Toast.LENGTH_LONG);
                Log.d(TAG, "facebookSign:failure: "+error.getErrorMessage());
            }
        };
        // The session's common params form the base map; the provider fields are added on top of
        // it.
        HashMap<String, Object> dataMap = UserSession.createParams();
        dataMap.put("thirdparty_id",facebookId);
        // The same Facebook id is sent under two keys, thirdparty_id and facebook_id.
        dataMap.put("facebook_id",facebookId);
        dataMap.put("access_token",accessToken);
        // only keys are logged, the values carry the access token
        Logger2.info("CommonRemoteProvider", "facebookSign:dataMap: " + dataMap.keySet());

        // The outer envelope carries only the command id, the business type and the encoded
        // payload.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cmd_id", "user");
        // The business type differs per flow: 20011 here, 20012 for Google.
        requestMap.put("biz_type", 20011);
        requestMap.put("data", RequestEncoder.INSTANCE.encode(dataMap));
        Logger2.info("CommonRemoteProvider", "facebookSign:requestMap: " + requestMap.keySet());

        // Facebook sign-in uses signInWithFacebook, Google sign-in signInWithGoogle. Both deliver
        // a UserInfo to the same kind of callback.
        ServiceLocator.getService(UserApi.class).signInWithFacebook(requestMap)
                .enqueue(callback);

    }

    /**
     * Google sign-in sends only the access token in its payload; the Google id is stored locally
     * but not sent.
     */
    private void googleSign(String loginType, ThirdPartyInfo info) {
        String accessToken = info.token;
        ResponseCallback<UserInfo> callback = new ResponseCallback<UserInfo>() {
            @Override
            public void success(UserInfo result, Response<ResponseData<UserInfo>> response) {
                Log.d(TAG, "success: userinfo = " + result.toString());
                UserSession.saveUser(result);
                MePageNotifyManager.notifyLoginSuccess(result);
                // Unlike the Facebook path, failure here logs nothing and only posts false and
                // shows a toast.
                mLoginResult.setValue(true);
                Log.d(TAG, "googleSign:success: "+result);
            }

            @Override
            public void failure(APIError error) {
                mLoginResult.setValue(false);
                ToastHelper.show("googleSign:" + error.getCode()+" "+error.getErrorMessage(), Toast.LENGTH_LONG);
            }
        };
        HashMap<String, Object> dataMap = UserSession.createParams();
        dataMap.put("access_token",accessToken);
        // only keys are logged, the values carry the access token
        Logger2.info("CommonRemoteProvider", "googleSign:dataMap: " + dataMap.keySet());

        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cmd_id", "user");
        requestMap.put("biz_type", 20012);
        requestMap.put("data", RequestEncoder.INSTANCE.encode(dataMap));
        Logger2.info("CommonRemoteProvider", "googleSign:requestMap: " + requestMap.keySet());

        ServiceLocator.getService(UserApi.class).signInWithGoogle(requestMap)
                .enqueue(callback);
    }

    /**
     * Dispatches on an exact, case-sensitive login type; a null loginType throws
     * NullPointerException.
     */
    public void setInfo(String loginType, ThirdPartyInfo info) {
        if (loginType.equals("FB")) {
            SharedPrefs.getInstance().putString("facebook_id", info.id, true);
            // Both providers write the same login id, so the most recent sign-in attempt decides
            // its value.
            SharedPrefs.setLoginId(info.id);

            SharedPrefs.getInstance().putString("facebook_token", info.token, true);
            // Preferences are written before the request, so they hold the id and token even if
            // sign-in fails.
            facebookSign(loginType, info);
        } else if (loginType.equals("GOOGLE")) {
            SharedPrefs.getInstance().putString("google_id", info.id, true);
            SharedPrefs.setLoginId(info.id);

            SharedPrefs.getInstance().putString("google_token", info.token, true);
            googleSign(loginType, info);
        }
    }
}
