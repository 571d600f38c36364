/*
 * Keeps one banner view per ad unit and routes its SDK results to per-unit callbacks. preload
 * creates or reuses an ATBannerView, attaches a BannerAdListener and starts a load. The listener's
 * forwarder then finds the unit in listeners, stores the result in currentListener and calls it. A
 * successful load for a unit whose ad data has show type 1 also records the load time in AdCache.
 * A callback must be in listeners before the SDK answers, or the result reaches nobody.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import com.ad.database.entity.AdData;
import com.ad.entity.AdEntity;
import com.anythink.banner.api.ATBannerView;

import java.util.HashMap;
import java.util.Map;

import adcache.AdCache;
import adcallback.BannerAdCallback;
import ads.loader.BannerData;
import adstore.AdListStore;
import app.AppContext;
import logging.Logger2;

public class BannerAdManager extends AdListStore {
    /**
     * Holder idiom: INSTANCE is built when the holder class is first used, and JVM class
     * initialization makes that happen once.
     */
    public static final class SingletonHolder {
        public static final BannerAdManager INSTANCE = new BannerAdManager(null);
    }

    public BannerData bannerRequest;
    /**
     * Overwritten with the looked-up callback on every forwarded event, so it holds the callback
     * of the last unit that produced an event, or null.
     */
    public BannerAdCallback currentListener;
    public Map<String, Object> extras = new HashMap<>();
    public Activity activity;
    public ViewGroup bannerContainer;
    public ViewGroup.LayoutParams layoutParams;
    public boolean isLoading;

    /**
     * Keyed by ad unit id; events for a unit with no entry reach no callback.
     */
    public HashMap<String, BannerAdCallback> listeners = new HashMap<>();
    /**
     * One view per unit, so a repeated preload reuses the same view and listener instead of
     * creating new ones.
     */
    public HashMap<String, ATBannerView> bannerViews = new HashMap<>();

    public class CallbackForwarder implements BannerAdCallback {
        public CallbackForwarder(BannerAdListener bannerAdListener) {
        }

        @Override
        public void onLoaded(String adUnitId) {
            Log.d("AdBannerManager", "onLoaded--->" + adUnitId);
            currentListener = listeners.get(adUnitId);
            if (currentListener != null) {
                Log.d("AdBannerManager", "=========mInterstitialAdListener=======" + "onLoaded=success====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
                currentListener.onLoaded(adUnitId);
            }
            // Runs whether or not a callback was found, so the load time is recorded even for a
            // unit nobody listens to.
            AdEntity ad = getAdEntity(adUnitId);
            if (ad != null && ad.getAdData() != null) {
                AdData adData = ad.getAdData();
                // Only show type 1 records a load time; other types and missing ad data skip it.
                if (adData.getAdShowType() == 1){
                    Logger2.log("AdBannerManager", "onLoaded-----广告显示类型->" + adUnitId);
                    AdCache.getInstance().saveLoadTime(adUnitId);
                }
            }
        }

        @Override
        public void onLoadFail(String adUnitId, String errorCode) {
            Log.d("AdBannerManager", "onError--->" + adUnitId + "--->" + errorCode);
            // Shares the failure path with notifyLoadFail, so SDK failures and direct
            // notifications reach callbacks the same way.
            notifyLoadFail(adUnitId, errorCode);
        }
        @Override
        public void onAdShow(String adUnitId) {
            currentListener = listeners.get(adUnitId);
            if (currentListener != null) {
                Log.d("AdBannerManager", "=========mInterstitialAdListener=======" + "onLoadFail=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
                currentListener.onAdShow(adUnitId);
            }

        }

        @Override
        public void onAdClose(String adUnitId) {
            currentListener = listeners.get(adUnitId);
            if (currentListener != null) {
                Log.d("AdBannerManager", "=========mInterstitialAdListener=======" + "onLoadFail=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
                currentListener.onAdClose(adUnitId);
            }

        }


    }


    public BannerAdManager(BannerAdListener bannerAdListener) {
    }

    public void preload(String adUnitId) {

        ATBannerView atBannerView = bannerViews.get(adUnitId);
        if(atBannerView==null){
             atBannerView=new ATBannerView(AppContext.context);
             atBannerView.setPlacementId(adUnitId);
             atBannerView.setBannerAdListener(new BannerAdListener(this,adUnitId));
             bannerViews.put(adUnitId,atBannerView);
        }
        // Runs on every call, including for a view that already exists, so each preload issues a
        // new load request.
        atBannerView.loadAd();
        Log.e("ad preload ",adUnitId);
    }

    /**
     * Looks the callback up by unit id instead of trusting the previous currentListener, so the
     * failure goes to that unit's callback or to none.
     */
    public final void notifyLoadFail(String adUnitId, String errorCode) {
        currentListener = listeners.get(adUnitId);
        if (currentListener != null) {
            Log.d("AdBannerManager", "=========mInterstitialAdListener=======" + "onLoadFail=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
            currentListener.onLoadFail(adUnitId, errorCode);
        }
    }
}
