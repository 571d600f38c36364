/*
 * Parses one JSON object describing a target app and the limits for starting its service into
 * public fields, which FriendStarter reads. A null or empty object leaves every field at its Java
 * default: null, 0 or false. Missing keys give optString's empty string, optInt's 0 and
 * optBoolean's false.
 */
package app.friend;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FriendStartConfig {
    public String action;
    public String pkgName;
    public Map<String, String> extraInfo;
    public boolean startPkgFoundNoResult;
    public int intervalTime;
    public int maxCount;
    public int maxSucCount;
    public int minVersionCode;
    public boolean foregroundOpen;
    public boolean idleOpen;

    public FriendStartConfig(JSONObject jSONObject) throws JSONException {
        // Returning here leaves extraInfo null, so startFriendService later returns without
        // starting anything.
        if (jSONObject == null || jSONObject.length() <= 0) {
            return;
        }
        this.action = jSONObject.optString("action");
        this.pkgName = jSONObject.optString("pkgName");
        JSONObject optJSONObject = jSONObject.optJSONObject("extraInfo");
        HashMap<String, String> hashMap = new HashMap<>();
        if (optJSONObject != null) {
            Iterator<String> keys = optJSONObject.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                String optString = optJSONObject.optString(next);
                // Entries with an empty key are dropped. Each value is stored as the string that
                // optString gives, whatever its JSON type.
                if (!TextUtils.isEmpty(next)) {
                    hashMap.put(next, optString);
                }
            }
        }
        this.extraInfo = hashMap;
        this.startPkgFoundNoResult = jSONObject.optBoolean("startPkgFoundNoResult");
        // Counted in minutes by startIfAllowed. A value of 0 or less there means a one-hour
        // interval.
        this.intervalTime = jSONObject.optInt("intervalTime");
        this.maxCount = jSONObject.optInt("maxCount");
        this.maxSucCount = jSONObject.optInt("maxSucCount");
        this.minVersionCode = jSONObject.optInt("minVersionCode");
        this.foregroundOpen = jSONObject.optBoolean("foregroundOpen");
        this.idleOpen = jSONObject.optBoolean("idleOpen");
    }
}
