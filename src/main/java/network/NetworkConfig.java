/*
 * Holds one OkHttpClient for the whole app, so its connection pool and threads are reused across
 * requests, plus a lookup of the user's country code.
 */
package network;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP client settings and the user's country.
 */
public class NetworkConfig {
    /**
     * Allows 15 s each to connect, read and write; a call that stalls longer fails with an
     * IOException.
     */
    public static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * The ISO country code of the SIM, else of the mobile network, else of the device locale.
     */
    public static String getCountryCode(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (manager != null) {
            if (!TextUtils.isEmpty(manager.getSimCountryIso())) {
                // TelephonyManager codes are lower case, for example "us", while the locale
                // fallback is usually upper case, for example "US".
                return manager.getSimCountryIso();
            }
            if (!TextUtils.isEmpty(manager.getNetworkCountryIso())) {
                return manager.getNetworkCountryIso();
            }
        }
        // Can be empty when the default locale names no region.
        return Locale.getDefault().getCountry();
    }
}
