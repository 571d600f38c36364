/*
 * Caches Retrofit instances by base URL and created API proxies by base URL plus interface name,
 * so repeated getService calls return the same objects. Both caches are static and live for the
 * whole process.
 */
package network;

import android.util.Log;

import androidx.annotation.NonNull;

import retrofit2.Retrofit;

import config.ApiConfig;

import java.util.HashMap;

public class ServiceLocator {

    public static final HashMap<String, Object> serviceCache = new HashMap<>();
    public static final HashMap<String, Retrofit> retrofitCache = new HashMap<>();

    /**
     * The service key is the base URL string joined to the simple class name. Two interfaces with
     * the same simple name in different packages therefore share one cache entry.
     */
    public static <T> T getService(@NonNull Class<T> clz) {
        String baseUrl = RetrofitClient.baseUrl;

        String keyClass = baseUrl + clz.getSimpleName();
        Object service = serviceCache.get(keyClass);
        Retrofit retrofit = retrofitCache.get(baseUrl);
        if (retrofit == null) {
            Log.e("legend", "getService=====baseUrl===" + baseUrl + "=======getBaseUrl()===" + RetrofitClient.baseUrl);
            // On a first lookup with no base URL set, the default from ApiConfig is stored
            // globally and the key is rebuilt, so the caches never use a null-based key.
            if (RetrofitClient.baseUrl == null) {
                RetrofitClient.baseUrl = ApiConfig.getDefaultBaseUrl();
                baseUrl = RetrofitClient.baseUrl;
                keyClass = baseUrl + clz.getSimpleName();
            }
            // When baseUrl matches the current global value, the shared client is used. Otherwise
            // a copy of the main client is built with its own base URL.
            if (baseUrl.equals(RetrofitClient.baseUrl)) {
                retrofit = RetrofitClient.getClient();
            } else {
                Retrofit main = RetrofitClient.getClient();
                Retrofit.Builder builder = main.newBuilder();
                builder.baseUrl(baseUrl);
                retrofit = builder.build();
            }
            // Stored under the possibly updated baseUrl, so the next call with the same URL skips
            // this block.
            retrofitCache.put(baseUrl, retrofit);
        }
        if (service == null) {
            service = retrofit.create(clz);
            serviceCache.put(keyClass, service);
        }

        return (T) service;
    }


}
