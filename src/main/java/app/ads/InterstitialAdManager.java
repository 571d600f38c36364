/*
 * Routes interstitial events to callbacks registered per ad unit. The inner Listener receives
 * load, failure, show, close and click events. For each one it finds the unit's callback in
 * listeners, stores it in currentListener and forwards the event; failures go through
 * notifyLoadFail. A successful load for a unit whose ad data has show type 1 also records the load
 * time in AdCache.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.ad.database.entity.AdData;
import com.ad.entity.AdEntity;

import java.util.HashMap;

import adcache.AdCache;
import adcallback.InterstitialAdCallback;
import ads.loader.InterstitialData;
import adstore.AdListStore;

public class InterstitialAdManager extends AdListStore {
    public static final class SingletonHolder {
        public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();
    }

    public InterstitialData interstitialRequest;
    /**
     * Reassigned on every forwarded event and in notifyLoadFail, so it holds the callback of the
     * last unit that produced an event, or null when that unit has none.
     */
    public InterstitialAdCallback currentListener;
    public boolean isLoading;
    public Activity activity;
    public InterstitialAdManager() {
    }
    /**
     * Public, so code outside Listener can report a failure for a unit the same way an SDK failure
     * is reported; it looks the callback up by unit, and a unit without an entry gets nothing.
     */
    public final void notifyLoadFail(String adUnitId, String errorCode) {
        currentListener = listeners.get(adUnitId);
        if (currentListener != null) {
            Log.d("AdNewInterstitalManager",
                    "=========mInterstitialAdListener=======onLoadFail==============adUnitId=======" + adUnitId);
            currentListener.onLoadFail(adUnitId, errorCode);
        }

    }

    /**
     * Keyed by ad unit id; the field initializer runs at construction, so the map exists before
     * any method above can use it.
     */
    public HashMap<String, InterstitialAdCallback> listeners = new HashMap<>();

    /**
     * Non-static inner class: each instance is bound to a manager and reads and writes that
     * manager's listeners and currentListener.
     */
    public class Listener implements InterstitialAdCallback {
        @Override
        public void onLoaded(String adUnitId) {
            InterstitialAdManager.this.currentListener = listeners.get(adUnitId);
            Log.d("AdNewInterstitalManager",
                    "=========mInterstitialAdListener============" + currentListener + "=========adUnitId=======" + adUnitId);
            if (InterstitialAdManager.this.currentListener != null) {
                InterstitialAdManager.this.currentListener.onLoaded(adUnitId);
            }
            // Runs even when no callback was registered, so the load time is recorded either way.
            AdEntity ad = getAdEntity(adUnitId);
            if (ad != null && ad.getAdData() != null) {
                AdData adData = ad.getAdData();
                // Only show type 1 records a load time; any other type, or missing ad data, skips
                // it.
                if (adData.getAdShowType() == 1){
                    Log.d("AdNewInterstitalManager", "onLoaded-----广告显示类型->" + adUnitId);
                    Log.d("AdNewInterstitalManager", "onLoaded------------保存广告获取的时间----->" + System.currentTimeMillis());
                    AdCache.getInstance().saveLoadTime(adUnitId);
                }
            }

        }

        @Override
        public void onLoadFail(String adUnitId, String errorCode) {
            Log.d("AdNewInterstitalManager", "onLoadFail\ncode ---> " + errorCode + "\nadUnitId ---> " + adUnitId);
            notifyLoadFail(adUnitId, errorCode);

        }

        @Override
        public void onInterstitialShown(String adUnitId) {
            InterstitialAdManager.this.currentListener = listeners.get(adUnitId);
            if (InterstitialAdManager.this.currentListener != null) {
                Log.d("AdNewInterstitalManager",
                        "=========mInterstitialAdListener=======onInterstitialShown==============adUnitId=======" + adUnitId);
                InterstitialAdManager.this.currentListener.onInterstitialShown(adUnitId);
            }

        }

        @Override
        public void onInterstitialClosed(String adUnitId) {
            InterstitialAdManager.this.currentListener = listeners.get(adUnitId);
            if (InterstitialAdManager.this.currentListener != null) {
                Log.d("AdNewInterstitalManager",
                        "=========mInterstitialAdListener=======onInterstitialClosed==============adUnitId=======" + adUnitId);
                InterstitialAdManager.this.currentListener.onInterstitialClosed(adUnitId);
            }

        }

        @Override
        public void onInterstitialClicked(String adUnitId) {
            InterstitialAdManager.this.currentListener = listeners.get(adUnitId);
            if (InterstitialAdManager.this.currentListener != null) {
                Log.d("AdNewInterstitalManager",
                        "=========mInterstitialAdListener=======onInterstitialClicked==============adUnitId=======" + adUnitId);
                InterstitialAdManager.this.currentListener.onInterstitialClicked(adUnitId);
            }

        }


    }
}
