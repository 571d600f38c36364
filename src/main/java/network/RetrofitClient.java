/*
 * Builds a new Retrofit for the gateway on every call, pointed at the static baseUrl. It copies
 * the injected OkHttp client when there is one and adds a header interceptor to the copy. The
 * interceptor reads the token from SharedPrefs for each request, not once per build, so a token
 * stored after the client was made still goes out.
 */
package network;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tallefen.net.OkHttpProvider;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import prefs.SharedPrefs;

import retrofit2.Retrofit;
import io.reactivex.schedulers.Schedulers;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The gateway's Retrofit setup: the current base URL, and the Retrofit ServiceLocator caches per
 * base URL.
 */
public class RetrofitClient {
    /** The gateway base URL; ServiceLocator sets it to ApiConfig's default when it is null. */
    public static String baseUrl;
    public static Object api;

    /**
     * A Retrofit on baseUrl over the injected OkHttpProvider client (a new client when none was
     * injected), with the stored token sent in the identity_id header of every request. Callbacks
     * run on the main thread, as Retrofit does on a device.
     */
    public static Retrofit getClient() {
        OkHttpClient client = OkHttpProvider.INSTANCE.getOkHttpClient();
        // newBuilder keeps the injected client's settings but adds the interceptor only to the
        // copy, so the injected client itself never sends the header.
        OkHttpClient.Builder clientBuilder = client != null ? client.newBuilder() : new OkHttpClient.Builder();
        clientBuilder.addInterceptor(chain -> {
            Request request = chain.request();
            String token = SharedPrefs.getToken();
            // An empty token, which is the "" SharedPrefs returns before any fetch, sends the
            // request unchanged with no identity_id header.
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("identity_id", token).build();
            }
            return chain.proceed(request);
        });
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(clientBuilder.build())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }
}
