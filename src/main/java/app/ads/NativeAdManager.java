/*
 * Loads native ads along two separate paths. initNativeLoader builds a fresh NativeData request
 * for a unit and registers currentListener under that unit. It then either hands over an ad the
 * SDK already holds or starts one SDK request, with results reaching the request's
 * CallbackForwarder, which forwards them to the unit's callback in listeners. preload keeps one
 * ATNative per unit in nativeAds and requests again on each call, reporting only to a
 * NativeLoadListener.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Log;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import adcallback.NativeAdCallback;
import ads.loader.NativeData;
import ads.loader.NativeDislikeListener;
import ads.loader.NativeEventListener;
import ads.loader.NativeListener;
import adstore.AdListStore;
import app.AppContext;
import logging.Logger2;

public class NativeAdManager extends AdListStore {
    public static final class SingletonHolder {
        public static final NativeAdManager INSTANCE = new NativeAdManager(null);
    }

    public NativeData nativeRequest;
    /**
     * Set by the caller before initNativeLoader to be registered for that unit; after that, every
     * forwarded event overwrites it with the looked-up callback.
     */
    public NativeAdCallback currentListener;
    /**
     * Keyed by ad unit id and filled only by initNativeLoader; a unit without an entry has its
     * results dropped.
     */
    public HashMap<String, NativeAdCallback> listeners = new HashMap<>();
    public Map<String, Object> extras = new HashMap<>();

    public class CallbackForwarder implements NativeAdCallback {
        public CallbackForwarder(NativeLoadListener nativeLoadListener) {
        }

        @Override
        public void onCompleted(String adUnitId) {
            currentListener = listeners.get(adUnitId);
            if (currentListener != null) {
                Log.d("AdNewNativeManager",
                        "=========mNativeAdListener=======onCompleted=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
                currentListener.onCompleted(adUnitId);
            }
        }

        @Override
        public void onLoadFail(String adUnitId, String errorCode) {
            Logger2.log("AdNewNativeManager", "onLoadFail\ncode ---> " + errorCode + "\nadUnitId ---> " + adUnitId);
            currentListener = listeners.get(adUnitId);
            if (currentListener != null) {
                Log.d("AdNewNativeManager",
                        "=========mNativeAdListener=======onLoadFail=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
                currentListener.onLoadFail(adUnitId, errorCode);
            }
        }

        @Override
        public void onLoaded(String adUnitId, NativeAd mNativeAd) {
            Log.e("AdNewNativeManager", "onLoaded-----广告数据成功回调->" + adUnitId);
            currentListener = listeners.get(adUnitId);
            Log.d("AdNewNativeManager",
                    "=========mNativeAdListener============" + currentListener + "=========adUnitId=======" + adUnitId);
            if (currentListener != null) {
                currentListener.onLoaded(adUnitId, mNativeAd);
            }
        }

        /**
         * Impressions are accepted and not forwarded to any callback.
         */
        @Override
        public void onAdImpression(String adUnitId) {
        }
    }

    public NativeAdManager(NativeLoadListener nativeLoadListener) {
    }

    public void initNativeLoader(String adUnitId) {
        // A new request replaces the previous one on each call, so nothing held by an earlier
        // request's ATNative or cached ad is carried over.
        nativeRequest = new NativeData();
        nativeRequest.adUnitId = adUnitId;
        nativeRequest.listener = new CallbackForwarder(null);
        // Assigns the manager's map itself, not a copy, so later changes to extras are seen by
        // this request.
        nativeRequest.extras = extras;
        // Registers only when a callback is set; with none, an earlier registration for the unit
        // stays in place.
        if (currentListener != null) {
            Log.d("AdNewNativeManager",
                    "=============initNativeAdLoader====" + adUnitId + "==========mNativeAdListener======" + currentListener.getClass().getName());
            listeners.put(adUnitId, currentListener);
        }
        if (nativeRequest != null && TextUtils.equals(nativeRequest.adUnitId, adUnitId)) {
            Log.e("AdNewNativeManager", "load---开始===加载广告数-->" + adUnitId);
            if (nativeRequest.atNative == null) {
                nativeRequest.atNative = new ATNative(AppContext.context, nativeRequest.adUnitId, new NativeListener(nativeRequest));
                // The result, possibly null, decides below whether an ad can be handed over at
                // once or a request is needed.
                NativeAd nativeAd = nativeRequest.atNative.getNativeAd();
                nativeRequest.nativeAdData = nativeAd;
                // Event and dislike listeners are attached only when an ad exists to attach them
                // to.
                if (nativeAd != null) {
                    nativeAd.setNativeEventListener(new NativeEventListener(nativeRequest));
                    nativeRequest.nativeAdData.setDislikeCallbackListener(new NativeDislikeListener(nativeRequest));
                }
            }
            // A cached ad is handed over directly, otherwise a single request is started
            if (nativeRequest.nativeAdData != null) {
                // The forwarder was assigned above, so a cached ad goes straight to the unit's
                // callback through onLoaded.
                if (nativeRequest.listener != null) {
                    Log.d("NativeAdLoader", "====不需要在加载数据==============");
                    nativeRequest.listener.onLoaded(nativeRequest.adUnitId, nativeRequest.nativeAdData);
                }
            } else if (!nativeRequest.isLoading) {
                // Set before the request so a repeated call on this same request does not issue a
                // second one.
                nativeRequest.isLoading = true;
                Log.d("NativeAdLoader", "====重新加载数据==============");
                // Extras are applied before makeAdRequest so they go out with that request.
                nativeRequest.atNative.setLocalExtra(nativeRequest.extras);
                nativeRequest.atNative.makeAdRequest();
            }
        }
    }

    /**
     * One ATNative per unit for preload, kept apart from the request objects that initNativeLoader
     * creates.
     */
    public HashMap<String, ATNative> nativeAds=new HashMap<>();
    public void preload(String adUnitId) {

        ATNative atNative = nativeAds.get(adUnitId);
         if(atNative==null){
             atNative = new ATNative(AppContext.context, adUnitId, new NativeLoadListener(this,adUnitId));
             nativeAds.put(adUnitId,atNative);
         }
        // Runs on every call, even for an existing instance, so each preload issues a new request.
        atNative.makeAdRequest();
        Log.e("ad preload ",adUnitId);
    }
}
