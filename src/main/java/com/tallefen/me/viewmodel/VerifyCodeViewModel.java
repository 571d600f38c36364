/*
 * Drives the code-entry step of phone sign-in. initData loads the country code, phone number and
 * expected code length from a Bundle into LiveData. getVerifyCode asks for a new code for that
 * pair and restarts a shared countdown timer on success. login sends the typed code with the pair
 * and, on success, saves the user, notifies listeners, posts a LoginResult and records a stats
 * event. Both getVerifyCode and login dereference the pair's value, so initData must have run with
 * a non-null Bundle first or they throw NullPointerException.
 */
package com.tallefen.me.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tallefen.R;
import app.AppContext;
import encode.RequestEncoder;
import helpers.VerifyCodeTimer;
import logging.Logger2;
import com.tallefen.me.MePageNotifyManager;
import com.tallefen.model.ConfirmCodeRsp;
import com.tallefen.model.UserInfo;
import com.tallefen.net.APIError;
import com.tallefen.net.ResponseData;
import result.ConfirmCodeResult;
import result.LoginResult;
import toast.ToastHelper;
import session.UserSession;

import retrofit2.Response;

import network.CommonRemoteProvider;
import network.ResponseCallback;
import network.ServiceLocator;
import network.UserApi;

import java.util.HashMap;

public class VerifyCodeViewModel extends ViewModel {

    private final MutableLiveData<ConfirmCodeResult> mGetConfirmCodeResult = new MutableLiveData<>();

    /**
     * Pair.first is the country code and Pair.second the phone number, as set in initData.
     */
    private final MutableLiveData<Pair<String, String>> mCodeAndNum = new MutableLiveData<>();

    private final MutableLiveData<Integer> mVerifyCodeLength = new MutableLiveData<>();

    private final MutableLiveData<LoginResult> mLoginResult = new MutableLiveData<>();

    public MutableLiveData<Pair<String, String>> getCodeAndNum() {
        return mCodeAndNum;
    }

    public MutableLiveData<ConfirmCodeResult> getConfirmCodeResult() {
        return mGetConfirmCodeResult;
    }

    public MutableLiveData<LoginResult> getLoginResult() {
        return mLoginResult;
    }

    public void getVerifyCode() {
        // Throws NullPointerException if the pair was never set.
        CommonRemoteProvider.requestSignVerifyCode(mCodeAndNum.getValue().first,
                mCodeAndNum.getValue().second,
                new ResponseCallback<ConfirmCodeRsp>() {
                    @Override
                    public void success(ConfirmCodeRsp result, Response<ResponseData<ConfirmCodeRsp>> response) {
                        ConfirmCodeResult confirmCodeResult = new ConfirmCodeResult();
                        confirmCodeResult.success = true;
                        confirmCodeResult.codeLength = result.auth_code_len;
                        // The timer is a shared static field and may be null; it is started only
                        // on success, so a failed resend leaves the countdown untouched.
                        CountDownTimer timer = VerifyCodeTimer.timer;
                        if (null != timer) {
                            timer.start();
                        }
                        mGetConfirmCodeResult.setValue(confirmCodeResult);
                    }

                    @Override
                    public void failure(APIError error) {
                        // A failure posts success false with length 0, matching the first screen's
                        // result shape.
                        ConfirmCodeResult confirmCodeResult = new ConfirmCodeResult();
                        confirmCodeResult.success = false;
                        confirmCodeResult.codeLength = 0;
                        mGetConfirmCodeResult.setValue(confirmCodeResult);
                    }
                });
    }

    public MutableLiveData<Integer> getVerifyCodeLength() {
        return mVerifyCodeLength;
    }

    public void initData(Bundle bundle) {
        // A null Bundle leaves every LiveData unset, which makes later getVerifyCode or login
        // calls throw.
        if (bundle == null) {
            return;
        }
        String countryCode = bundle.getString("country_code");
        String phoneNum = bundle.getString("phone_num");
        // Bundle.getInt returns 0 when the key is missing, so the code length falls back to 0.
        int verifyCodeLength = bundle.getInt("verify_code_length");
        mCodeAndNum.setValue(new Pair<>(countryCode, phoneNum));
        mVerifyCodeLength.setValue(verifyCodeLength);
    }

    public void login(String inputCode) {
        String countryCode = mCodeAndNum.getValue().first;
        String phoneNum = mCodeAndNum.getValue().second;
        ResponseCallback<UserInfo> callback = new ResponseCallback<UserInfo>() {
            @Override
            public void success(UserInfo result, Response<ResponseData<UserInfo>> response) {
                UserSession.saveUser(result);
                // The nickname update is sent before the login-success notice, so listeners see
                // the name before the login event.
                MePageNotifyManager.notifyNickNameUpdate(result.nick_name);
                MePageNotifyManager.notifyLoginSuccess(result);
                LoginResult loginResult = new LoginResult();
                loginResult.success = true;
                mLoginResult.setValue(loginResult);
                Context iContext = AppContext.context;
                HashMap<String, String> params = new HashMap<>();
                // A missing application context is only logged; the login has already been posted
                // as successful.
                if (iContext == null) {
                    Logger2.info("PlayItStatusHelper", "iContext is null");
                }
                params.put("pve_cur", "/me/login/phone");
                // Stats are collected only when a context exists; otherwise an error is logged and
                // nothing is collected.
                if (iContext == null || TextUtils.isEmpty("result_content")) {
                    Logger2.error("PlayItStatusHelper", "can't collect()");
                } else {
                    com.melrora.base.core.stats.StatsCollector.collect(iContext, "result_content", params);
                }

            }

            @Override
            public void failure(APIError error) {
                LoginResult loginResult = new LoginResult();
                loginResult.success = false;
                mLoginResult.setValue(loginResult);
                // Every failure shows the incorrect-code message, whatever the server error was.
                ToastHelper.show(AppContext.context.getString(R.string.incorrect_code), Toast.LENGTH_LONG);
            }
        };
        // The payload adds the country code, phone number and typed code to the common session
        // params.
        HashMap<String, Object> dataMap = UserSession.createParams();
        dataMap.put("country_tele_code", countryCode);
        dataMap.put("phone_code", phoneNum);
        dataMap.put("authorization_code", inputCode);
        // only keys are logged, the values carry the verification code
        Logger2.info("CommonRemoteProvider", "getSignVerifyCode:dataMap: " + dataMap.keySet());

        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cmd_id", "user");
        // The business type 20003 marks this as the phone sign-in call, inside the same "user"
        // command as the other flows.
        requestMap.put("biz_type", 20003);
        requestMap.put("data", RequestEncoder.INSTANCE.encode(dataMap));
        Logger2.info("CommonRemoteProvider", "getSignVerifyCode:requestMap: " + requestMap.keySet());

        // Phone sign-in goes through signInWithPhone, unlike the third-party flows.
        ServiceLocator.getService(UserApi.class).signInWithPhone(requestMap)
                .enqueue(callback);
    }
}
