/*
 * Looks for the device id in three places: memory, then SharedPreferences, then a newly made value
 * that is saved. Storage is read only until a non-empty id is held in memory.
 */
package com.melrora.base.core.utils.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * The device id sent to the server and to H5. It is made once (ANDROID_ID, or a random UUID when
 * ANDROID_ID is empty), stored, and returned unchanged on later calls.
 */
public class DeviceHelper {
    private static final String PREFS_NAME = "device_helper";
    private static final String KEY_DEVICE_ID = "device_id";

    /**
     * In-memory copy for this process. Because access is static and synchronized, concurrent first
     * calls cannot make two different ids.
     */
    private static String sDeviceId;

    public static synchronized String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(sDeviceId)) {
            return sDeviceId;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(KEY_DEVICE_ID, "");
        // An empty stored value is treated like a missing one, so a new id is made.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(deviceId)) {
                // A UUID with its dashes removed is 32 hex characters.
                deviceId = UUID.randomUUID().toString().replace("-", "");
            }
            // apply writes in the background. Meanwhile sDeviceId serves later calls in this
            // process.
            prefs.edit().putString(KEY_DEVICE_ID, deviceId).apply();
        }
        sDeviceId = deviceId;
        return deviceId;
    }
}
