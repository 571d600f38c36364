package network;

import android.util.Log;

import androidx.annotation.NonNull;

import app.network.coroutines.x_2;

import config.ApiConfig;

import java.util.HashMap;

public class ServiceLocator {

    public static final HashMap<String, Object> serviceCache = new HashMap<>();
    public static final HashMap<String, x_2> retrofitCache = new HashMap<>();

    public static <T> T getService(@NonNull Class<T> clz) {
        String baseUrl = AdRecordStore.baseUrl;

        String keyClass = baseUrl + clz.getSimpleName();
        Object service = serviceCache.get(keyClass);
        x_2 retrofit = retrofitCache.get(baseUrl);
        if (retrofit == null) {
            Log.e("legend", "getService=====baseUrl===" + baseUrl + "=======getBaseUrl()===" + AdRecordStore.baseUrl);
            if (AdRecordStore.baseUrl == null) {
                AdRecordStore.baseUrl = ApiConfig.getDefaultBaseUrl();
            }
            if (baseUrl.equals(AdRecordStore.baseUrl)) {
                retrofit = AdRecordStore.getClient();
            } else {
                x_2 main = AdRecordStore.getClient();
                x_2.b_2 builder = new x_2.b_2(main);
                builder.a(baseUrl);
                retrofit = builder.b();
            }
            retrofitCache.put(baseUrl, retrofit);
        }
        if (service == null) {
            service = retrofit.b(clz);
            serviceCache.put(keyClass, service);
        }

        return (T) service;
    }


}
