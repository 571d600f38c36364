/*
 * Forwards NativeSp ad events to callbacks registered per ad unit. The inner Listener handles
 * dismiss, show and failure: each one finds the unit in listeners, stores the result in
 * currentListener and calls it. Unlike the other managers here, it records the AdCache time when
 * the ad is shown rather than when it loads, and only for show type 1.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.ad.database.entity.AdData;
import com.ad.entity.AdEntity;

import java.util.HashMap;
import java.util.Map;

import adcache.AdCache;
import adcallback.NativeSpAdCallback;
import ads.loader.NativeSpAdRequest;
import adstore.AdListStore;
import logging.Logger2;

public class NativeSpAdManager extends AdListStore {
    public static final class SingletonHolder {
        public static final NativeSpAdManager INSTANCE = new NativeSpAdManager();
    }

    public NativeSpAdRequest nativeSpRequest;
    public FrameLayout container;
    /**
     * Reassigned on every forwarded event, so it holds the last event's unit callback, or null.
     */
    public NativeSpAdCallback currentListener;
    public Map<String, Object> extras = new HashMap<>();
    public Activity activity;

    /**
     * Non-static inner class, bound to a manager whose listeners and currentListener it uses.
     */
    public class Listener implements NativeSpAdCallback {
        @Override
        public void onAdDismiss(String adUnitId) {
            Log.d("AdNativeSpManager", "onAdDismiss--->" + adUnitId);
            currentListener = listeners.get(adUnitId);
            if (currentListener != null) {
                Log.d("AdNativeSpManager", "=========mInterstitialAdListener=======" + "onAdDismiss=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
                currentListener.onAdDismiss(adUnitId);
            }

        }

        @Override
        public void onAdShow(String adUnitId) {
            Log.d("AdNativeSpManager", "onAdShow--->" + adUnitId);
            currentListener = listeners.get(adUnitId);
            if (currentListener != null) {
                Log.d("AdNativeSpManager", "=========mInterstitialAdListener=======" + "onAdShow=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
                currentListener.onAdShow(adUnitId);
            }
            // Runs even when no callback was found, so the time is recorded on every show of a
            // show type 1 unit.
            AdEntity ad = getAdEntity(adUnitId);
            if (ad != null && ad.getAdData() != null) {
                AdData adData = ad.getAdData();
                if (adData.getAdShowType() == 1){
                    Logger2.log("AdNativeSpManager", "onAdShow-----广告显示类型->" + adUnitId);
                    AdCache.getInstance().saveLoadTime(adUnitId);
                }
            }

        }

        @Override
        public void onLoadFail(String adUnitId, String errorCode) {
            Log.d("AdNativeSpManager", "onError--->" + adUnitId + "--->" + errorCode);
            currentListener = listeners.get(adUnitId);
            if (currentListener != null) {
                Log.d("AdNativeSpManager", "=========mInterstitialAdListener=======" + "onLoadFail=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
                currentListener.onLoadFail(adUnitId, errorCode);
            }
        }

    }

    /**
     * Keyed by ad unit id; events for a unit without an entry reach no callback.
     */
    public HashMap<String, NativeSpAdCallback> listeners = new HashMap<>();

    public NativeSpAdManager() {

    }


}
