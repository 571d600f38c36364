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


    public static Observable<String> fetchToken() {
        UserApi api = ServiceLocator.getService(UserApi.class);
        return api.refreshToken(buildLoginParams()).flatMap(androidx.core.util.a_2.n);
    }

    public static void requestSignVerifyCode(String id, String phoneCode, @NonNull ResponseCallback<ConfirmCodeRsp> callback) {
        HashMap<String, Object> dataMap = UserSession.createParams();
        dataMap.put("country_tele_code", id);
        dataMap.put("phone_code", phoneCode);
        Logger2.log("CommonRemoteProvider", "getSignVerifyCode:dataMap: " + dataMap);
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cmd_id", "user");
        requestMap.put("biz_type", 20002);
        requestMap.put("data", RequestEncoder.INSTANCE.encode(dataMap));
        Logger2.log("CommonRemoteProvider", "getSignVerifyCode:requestMap: " + requestMap);
        UserApi account = ServiceLocator.getService(UserApi.class);
        Call<ResponseData<ConfirmCodeRsp>> call = account.getConfirmCode(requestMap);
        call.enqueue(callback);
    }


    public static Map<String, Object> buildLoginParams() {
        HashMap<String, Object> dataMap = UserSession.createParams();
        String accoutType = SharedPrefs.getUserType();
        String useId = SharedPrefs.getInstance().getString("thirdparty_id", "");
        String ctc = SharedPrefs.getInstance().getString("country_tele_code", "");
        String pn = SharedPrefs.getInstance().getString("phone_code", "");
        dataMap.put("user_type", accoutType);
        dataMap.put("thirdparty_id", useId);
        dataMap.put("country_tele_code", ctc);
        dataMap.put("phone_code", pn);
        dataMap.put("google_id", SharedPrefs.getInstance().getString("google_id", ""));
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cmd_id", "user");
        requestMap.put("biz_type", 20001);
        requestMap.put("data", RequestEncoder.INSTANCE.encode(dataMap));
        Logger2.log("CommonRemoteProvider", "c:requestMap: " + requestMap);
        return requestMap;
    }

    public static Observable<ResponseData<NewUserRewardRsp>> updateDeviceAccount() {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("device_id", DeviceHelper.getDeviceId(AppContext.context));
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cmd_id", "user_task");
        requestMap.put("biz_type", 30004);
        requestMap.put("data", RequestEncoder.INSTANCE.encode(dataMap));
        Logger2.log("CommonRemoteProvider", "accountSetUpdate:requestMap: " + requestMap);
        UserApi account = ServiceLocator.getService(UserApi.class);
        return account.claimNewUserReward(requestMap);
    }

}
