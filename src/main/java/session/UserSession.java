/*
 * Two static helpers around a user request: createParams starts the request body, and saveUser
 * stores the server's answer under the keys SharedPrefs reads back.
 */
package session;

import android.text.TextUtils;

import com.melrora.base.core.utils.device.DeviceHelper;
import com.tallefen.model.UserInfo;

import java.util.HashMap;

import app.AppContext;
import prefs.PrefStore;
import prefs.SharedPrefs;

/**
 * The signed-in user: the common fields of a user request and the stored user info.
 */
public class UserSession {

    /**
     * Called with a response once a session request has finished.
     */
    public interface ResultHandler {
        void invoke(Object response);
    }

    /**
     * A new "data" map for a user request, already holding the device id, so the server can tell
     * the device apart even before any sign-in. Callers add their own fields.
     */
    public static HashMap<String, Object> createParams() {
        HashMap<String, Object> params = new HashMap<>();
        // The device id is read through AppContext.context, which must be set before the first
        // request.
        params.put("device_id", DeviceHelper.getDeviceId(AppContext.context));
        return params;
    }

    /**
     * Stores the user the server returned, under the keys SharedPrefs reads. identity_id is also
     * the request token, so it is only replaced by a non-empty value.
     */
    public static void saveUser(UserInfo userInfo) {
        PrefStore prefs = SharedPrefs.getInstance();
        if (!TextUtils.isEmpty(userInfo.identity_id)) {
            prefs.putString("identity_id", userInfo.identity_id, true);
        }
        // These strings are written even when empty, replacing what was stored. A null value makes
        // putString remove the key, so SharedPrefs's getters then return "".
        prefs.putString("user_id", userInfo.user_id, true);
        prefs.putString("user_type", userInfo.user_type, true);
        // A non-empty value here is what makes SharedPrefs.shouldSkipLogin return true.
        prefs.putString("thirdparty_id", userInfo.thirdparty_id, true);
        prefs.putString("country_tele_code", userInfo.country_tele_code, true);
        prefs.putString("phone_code", userInfo.phone_code, true);
        // Unlike the strings above, new_user is applied rather than committed.
        prefs.putBoolean("new_user", userInfo.newUser);
    }
}
