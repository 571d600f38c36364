/*
 * Keeps the country code and phone number entered for sign-in in LiveData, and requests a
 * verification code for that pair. getVerifyCode reads both current values, so a country code
 * (from initDefCountryCode or setCountryCode) and a phone number must be set first. The
 * asynchronous answer is published as a ConfirmCodeResult carrying a success flag and the code
 * length. A separate flag records whether input has been reported.
 */
package com.tallefen.me.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.AppContext;
import country.CountryCodeProvider;
import com.tallefen.model.ConfirmCodeRsp;
import com.tallefen.net.APIError;
import com.tallefen.net.ResponseData;
import result.ConfirmCodeResult;

import retrofit2.Response;

import network.CommonRemoteProvider;
import network.ResponseCallback;

import java.util.Locale;

public class EnterNumViewModel extends ViewModel {

    private final MutableLiveData<ConfirmCodeResult> mGetConfirmCodeResult = new MutableLiveData<>();

    private final MutableLiveData<String> mCountryCode = new MutableLiveData<>();

    private final MutableLiveData<String> mPhoneNum = new MutableLiveData<>();

    private boolean hasReportInput = false;

    public MutableLiveData<ConfirmCodeResult> getConfirmCodeResult() {
        return mGetConfirmCodeResult;
    }

    public MutableLiveData<String> getCountryCode() {
        return mCountryCode;
    }

    /**
     * Returns the same LiveData instance as getConfirmCodeResult, so observers of either see the
     * same results.
     */
    public MutableLiveData<ConfirmCodeResult> getGetConfirmCodeResult() {
        return mGetConfirmCodeResult;
    }

    public MutableLiveData<String> getPhoneNum() {
        return mPhoneNum;
    }

    public void getVerifyCode(){

        // Passes whatever the two LiveData objects hold at call time, which is null if nothing was
        // set yet.
        CommonRemoteProvider.requestSignVerifyCode(mCountryCode.getValue(), mPhoneNum.getValue(), new ResponseCallback<ConfirmCodeRsp>() {
            @Override
            public void success(ConfirmCodeRsp result, Response<ResponseData<ConfirmCodeRsp>> response) {
                ConfirmCodeResult confirmCodeResult = new ConfirmCodeResult();
                confirmCodeResult.success = true;
                // The server's auth_code_len tells the next screen how many digits to expect.
                confirmCodeResult.codeLength = result.auth_code_len;
                // LiveData.setValue must run on the main thread, so this relies on the callback
                // being delivered there.
                mGetConfirmCodeResult.setValue(confirmCodeResult);
                Log.d("getVerifyCode", "success: ");
            }

            @Override
            public void failure(APIError error) {
                ConfirmCodeResult confirmCodeResult = new ConfirmCodeResult();
                confirmCodeResult.success = false;
                // A failure always reports length 0 together with success false, whatever the
                // error was.
                confirmCodeResult.codeLength = 0;
                mGetConfirmCodeResult.setValue(confirmCodeResult);
                Log.d("getVerifyCode", "failure: "+error.getErrorMessage());
            }
        });
    }

    public void initDefCountryCode() {
        String code;

        // The device country is upper-cased with a fixed locale, e.g. "ph" becomes "PH" and maps
        // to "+63" below.
        String countryISO = CountryCodeProvider.getCountryCode(AppContext.context).toUpperCase(Locale.US);
        if ("ID".equalsIgnoreCase(countryISO)) {
            code = "+62";
        } else if ("PH".equalsIgnoreCase(countryISO)) {
            code = "+63";
        } else if ("CN".equalsIgnoreCase(countryISO)) {
            code = "+86";
        } else {
            // Unknown countries get "+62", the same prefix as "ID".
            code = "+62";
        }

        mCountryCode.setValue(code);
    }

    public boolean selectCountryCodeEnable(){
        return true;
    }

    public void setCountryCode(String countryCode){
        mCountryCode.setValue(countryCode);
    }

    public void setPhoneNum(String phoneNum){
        mPhoneNum.setValue(phoneNum);
    }

    public void setReportStats(boolean report){
        hasReportInput = true;
    }

    public boolean hasReportInput(){
        return hasReportInput;
    }
}
