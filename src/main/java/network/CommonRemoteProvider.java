/*
 * Builds request bodies for the user gateway and sends them through the UserApi obtained from
 * ServiceLocator. Each request puts its fields in a params map and encodes that map with
 * RequestEncoder into the data field of an outer map. The outer map also carries cmd_id and
 * biz_type, and it is logged before sending. Token refresh reads stored account fields from
 * SharedPrefs. The verify-code request runs asynchronously through a ResponseCallback, and the
 * other two return an Observable that does nothing until the caller subscribes.
 */
package network;

import androidx.annotation.NonNull;

import com.tallefen.model.ConfirmCodeRsp;
import com.tallefen.net.ResponseData;
import com.tallefen.reward.newuser.NewUserRewardRsp;
import com.melrora.base.core.utils.device.DeviceHelper;

import app.AppContext;
import retrofit2.Call;
import encode.RequestEncoder;
import logging.Logger2;
import prefs.SharedPrefs;
import session.UserSession;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class CommonRemoteProvider {


    /**
     * Posts the login params to the token endpoint and flatMaps the response through
     * TO_IDENTITY_ID into a String stream. Retrofit's Observable is cold, so no request is made
     * until someone subscribes.
     */
    public static Observable<String> fetchToken() {
        UserApi api = ServiceLocator.getService(UserApi.class);
        return api.refreshToken(buildLoginParams()).flatMap(androidx.core.util.TokenResponseMapper.TO_IDENTITY_ID);
    }

    /**
     * Uses biz_type 20002 with the session params plus the phone fields. enqueue returns at once,
     * and the result later reaches callback's success or failure.
     */
    public static void requestSignVerifyCode(String countryTeleCode, String phoneCode, @NonNull ResponseCallback<ConfirmCodeRsp> callback) {
        HashMap<String, Object> dataMap = UserSession.createParams();
        dataMap.put("country_tele_code", countryTeleCode);
        dataMap.put("phone_code", phoneCode);
        Logger2.log("CommonRemoteProvider", "getSignVerifyCode:dataMap: " + dataMap);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cmd_id", "user");
        requestMap.put("biz_type", 20002);
        requestMap.put("data", RequestEncoder.INSTANCE.encode(dataMap));
        Logger2.log("CommonRemoteProvider", "getSignVerifyCode:requestMap: " + requestMap);
        UserApi api = ServiceLocator.getService(UserApi.class);
        Call<ResponseData<ConfirmCodeRsp>> call = api.getConfirmCode(requestMap);
        call.enqueue(callback);
    }


    /**
     * Uses biz_type 20001. A missing stored value for thirdparty_id, country_tele_code, phone_code
     * or google_id becomes "", not null, so every key is always present in the data map.
     */
    public static Map<String, Object> buildLoginParams() {
        HashMap<String, Object> dataMap = UserSession.createParams();
        String accountType = SharedPrefs.getUserType();
        String thirdpartyId = SharedPrefs.getInstance().getString("thirdparty_id", "");
        String countryTeleCode = SharedPrefs.getInstance().getString("country_tele_code", "");
        String phoneCode = SharedPrefs.getInstance().getString("phone_code", "");
        dataMap.put("user_type", accountType);
        dataMap.put("thirdparty_id", thirdpartyId);
        dataMap.put("country_tele_code", countryTeleCode);
        dataMap.put("phone_code", phoneCode);
        dataMap.put("google_id", SharedPrefs.getInstance().getString("google_id", ""));
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cmd_id", "user");
        requestMap.put("biz_type", 20001);
        requestMap.put("data", RequestEncoder.INSTANCE.encode(dataMap));
        Logger2.log("CommonRemoteProvider", "c:requestMap: " + requestMap);
        return requestMap;
    }

    public static Observable<ResponseData<NewUserRewardRsp>> updateDeviceAccount() {
        // Starts from an empty map instead of UserSession.createParams, so this request carries
        // only the device id.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("device_id", DeviceHelper.getDeviceId(AppContext.context));
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cmd_id", "user_task");
        // cmd_id "user_task" with biz_type 30004 selects the gateway operation, and the response
        // is typed as a new-user reward.
        requestMap.put("biz_type", 30004);
        requestMap.put("data", RequestEncoder.INSTANCE.encode(dataMap));
        Logger2.log("CommonRemoteProvider", "accountSetUpdate:requestMap: " + requestMap);
        UserApi api = ServiceLocator.getService(UserApi.class);
        return api.claimNewUserReward(requestMap);
    }

}
