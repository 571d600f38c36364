/*
 * Decides whether a rewarded video may load for an ad unit and drives the SDK object that loads
 * and shows it. load registers currentListener under the unit, then runs network, main switch,
 * config, unit switch, interval and show-count checks. Each refusal is reported through
 * notifyLoadFail with its code. On passing, load creates the request's ATRewardVideoAd when
 * absent, then shows it if ready or else starts a load. The inner Listener routes impression,
 * interrupt, completion, failure and load events to the unit's callback, and destroy drops the
 * current request's ad for a unit.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.ad.database.entity.AdData;
import com.ad.entity.AdEntity;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.melrora.base.core.net.NetUtils;

import java.util.HashMap;

import adcache.AdCache;
import adcallback.RewardAdCallback;
import ads.loader.RewardAdListener;
import ads.loader.RewardAdRequest;
import adstore.AdListStore;
import app.AppContext;
import logging.Logger2;

public class RewardAdManager extends AdListStore {
    public static final class SingletonHolder {
        public static final RewardAdManager INSTANCE = new RewardAdManager();
    }

    /**
     * Replaced by every load call; destroy acts on it only when its unit matches.
     */
    public RewardAdRequest rewardRequest;
    /**
     * Set by the caller before load to register it for that unit; reassigned by every forwarded
     * event and by notifyLoadFail, and cleared by destroy.
     */
    public RewardAdCallback currentListener;
    /**
     * Copied into each new request by load; without it no rewarded video object is created.
     */
    public Activity activity;
    public boolean isLoading;

    public class Listener implements RewardAdCallback {
        @Override
        public void onAdImpression(String adUnitId) {
            currentListener = listeners.get(adUnitId);
            if (currentListener != null) {
                Log.d("AdRewardManager",
                        "=========mRewardAdListener=======onAdImpression=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
                currentListener.onAdImpression(adUnitId);
            }
        }

        @Override
        public void onInterrupt(String adUnitId) {
            Log.d("AdRewardManager", "onInterrupt--->" + adUnitId);
            currentListener = listeners.get(adUnitId);
            if (currentListener != null) {
                Log.d("AdRewardManager",
                        "=========mRewardAdListener=======onInterrupt=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
                currentListener.onInterrupt(adUnitId);
            }
        }

        @Override
        public void onCompleted(String adUnitId) {
            Log.d("AdRewardManager", "onCompleted--->" + adUnitId);
            currentListener = listeners.get(adUnitId);
            if (currentListener != null) {
                Log.d("AdRewardManager",
                        "=========mRewardAdListener=======onCompleted=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
                currentListener.onCompleted(adUnitId);
            }
        }

        @Override
        public void onLoadFail(String adUnitId, String errorCode) {
            Log.d("AdRewardManager", "onError--->" + adUnitId + "--->" + errorCode);
            notifyLoadFail(adUnitId, errorCode);
        }


        @Override
        public void onLoaded(String adUnitId) {
            Log.d("AdRewardManager", "onLoaded--->" + adUnitId);
            // Reads the singleton's listeners and sets the singleton's currentListener, not the
            // enclosing instance's; the two are the same only when the manager in use is the
            // singleton.
            RewardAdManager manager = SingletonHolder.INSTANCE;
            manager.currentListener = manager.listeners.get(adUnitId);
            Log.d("AdRewardManager",
                    "=========mRewardAdListener============" + manager.currentListener + "=========adUnitId=======" + adUnitId);
            if (manager.currentListener != null) {
                manager.currentListener.onLoaded(adUnitId);
            }
            // Ad config comes from the enclosing manager, and the load time is recorded for show
            // type 1 whether or not a callback was found.
            AdEntity ad = getAdEntity(adUnitId);
            if (ad != null && ad.getAdData() != null) {
                AdData adData = ad.getAdData();
                if (adData.getAdShowType() == 1){
                    Logger2.log("AdRewardManager", "onLoaded-----广告显示类型->" + adUnitId);
                    AdCache.getInstance().saveLoadTime(adUnitId);
                }
            }
        }
    }

    public void destroy(String adUnitId) {
        // Acts only on the request for the given unit; naming another unit leaves everything as it
        // is.
        if (rewardRequest != null && TextUtils.equals(rewardRequest.adUnitId, adUnitId)) {
            Log.d("AdRewardManager", "==========destroy=============" + adUnitId);
            // isShown is reset only when an ad object existed.
            if (rewardRequest.rewardVideoAd != null) {
                rewardRequest.rewardVideoAd = null;
                rewardRequest.isShown = false;
            }
            // The callback stays in listeners, so later events for this unit still reach it.
            currentListener = null;
        }
    }

    public void load(String adUnitId) {
        // Each call starts a fresh request with its own Listener and the manager's current
        // activity.
        rewardRequest = new RewardAdRequest();
        rewardRequest.adUnitId = adUnitId;
        rewardRequest.listener = new Listener();
        rewardRequest.activity = activity;
        boolean isLoadAd = false;
        // Registration comes before every check, so even a refused load reports its code to this
        // callback.
        if (currentListener != null) {
            Log.d("AdRewardManager",
                    "=============mInterstitialAdListener====" + adUnitId + "==========mInterstitialAdListener======" + currentListener.getClass().getName());
            listeners.put(adUnitId, currentListener);
        }
        // Failure codes in check order: 10007 no network, 10001 main switch off, 10003 no ad
        // config, 10002 switched off, 10006 inside the interval, 10005 show limit reached.
        if (!NetUtils.isNetworkConnected(AppContext.context)) {
            Log.d("AdRewardManager", "not_allow_load_ad--->" + adUnitId + "\nerrorCode--->" + 10007);
            notifyLoadFail(adUnitId, "10007");
        } else if (!adMainSwitch) {
            Log.d("AdRewardManager", "not_allow_load_ad--->" + adUnitId + "\nerrorCode--->" + 10001);
            notifyLoadFail(adUnitId, "10001");
        } else {
            AdEntity ad = getAdEntity(adUnitId);
            if (ad == null) {
                Log.d("AdRewardManager", "not_allow_load_ad--->" + adUnitId + "\nerrorCode--->" + 10003);
                notifyLoadFail(adUnitId, "10003");
            } else if (!ad.isAdSwitch()) {
                Log.d("AdRewardManager", "not_allow_load_ad--->" + adUnitId + "\nerrorCode--->" + 10002);
                notifyLoadFail(adUnitId, "10002");
            } else {
                AdData adData = ad.getAdData();
                // Example: with a 30000 ms interval and the last show 10000 ms ago, 10000 <=
                // 30000, so a unit of show type 1 fails with 10006, while show type 2 goes on to
                // the count check.
                if (System.currentTimeMillis() - ad.getLastShowTime() <= ad.getAdIntervalTime()) {
                    if (adData == null) {
                        Log.d("AdRewardManager", "not_allow_load_ad--->" + adUnitId + "\nerrorCode--->" + 10006);
                        notifyLoadFail(adUnitId, "10006");
                        return;
                    } else if (adData.getAdShowType() != 2) {
                        Log.d("AdRewardManager", "not_allow_load_ad--->" + adUnitId + "\nerrorCode--->" + 10006);
                        notifyLoadFail(adUnitId, "10006");
                        return;
                    }
                }
                // Example: with 2 of 3 shows used the load proceeds; at 3 of 3 only show type 2
                // still loads and the others fail with 10005. Show type 2 therefore passes both
                // the interval and the count limit.
                if (ad.getAdHasShowTimers() < ad.getAdShowTimers()) {
                    isLoadAd = true;
                } else {
                    Logger2.log("AdRewardManager", "showTimes----->" + ad.getAdHasShowTimers() + "======getAdShowTimers=======" + ad
                            .getAdShowTimers());
                    if (adData == null) {
                        Log.d("AdRewardManager", "not_allow_load_ad--->" + adUnitId + "\nerrorCode--->" + 10005);
                        notifyLoadFail(adUnitId, "10005");
                    } else if (adData.getAdShowType() != 2) {
                        Log.d("AdRewardManager", "not_allow_load_ad--->" + adUnitId + "\nerrorCode--->" + 10005);
                        notifyLoadFail(adUnitId, "10005");
                    } else {
                        isLoadAd = true;
                    }
                }
            }
        }
        // Only a call that passed every check gets here; each refusal has already notified and
        // left isLoadAd false.
        if (isLoadAd) {
            if (rewardRequest != null && TextUtils.equals(rewardRequest.adUnitId, adUnitId)) {
                Log.e("AdRewardManager", "load---开始===加载广告数-->" + adUnitId);
                if (rewardRequest.rewardVideoAd == null) {
                    // Without an activity no ad object is created, and the checks below then skip
                    // both load and show without any callback.
                    Activity requestActivity = rewardRequest.activity;
                    if (requestActivity != null) {
                        rewardRequest.rewardVideoAd = new ATRewardVideoAd(requestActivity, rewardRequest.adUnitId);
                        rewardRequest.rewardVideoAd.setAdListener(new RewardAdListener(rewardRequest));
                    }
                }
                // The request is marked not shown before either the show path or the load path.
                rewardRequest.isShown = false;
                ATRewardVideoAd rewardVideoAd = rewardRequest.rewardVideoAd;
                if (rewardVideoAd != null && rewardRequest.activity != null) {
                    // Shows a ready ad at once, otherwise starts loading on the first call
                    if (!rewardVideoAd.isAdReady()) {
                        Log.d("RewardAdLoader", "show----loadingAd-->" + rewardRequest.isLoading);
                        // If a load is already marked in progress and the ad is still not ready,
                        // this calls show instead of starting a second load; otherwise the flag is
                        // set and the first load begins.
                        if (rewardRequest.isLoading) {
                            Log.d("RewardAdLoader", "show-----ad loading-->" + rewardRequest.adUnitId);
                            rewardRequest.rewardVideoAd.show(rewardRequest.activity);
                        } else {
                            rewardRequest.isLoading = true;
                            rewardRequest.rewardVideoAd.load();
                        }
                    } else {
                        Log.d("RewardAdLoader", "show----有数据直接显示-->" + rewardRequest.isLoading);
                        rewardRequest.rewardVideoAd.show(rewardRequest.activity);
                    }
                }
            }
        }
    }

    /**
     * Also used by Listener.onLoadFail, so SDK failures and check refusals take the same path to
     * the unit's callback, or to none when the unit has no entry.
     */
    public final void notifyLoadFail(String adUnitId, String errorCode) {
        currentListener = listeners.get(adUnitId);
        if (currentListener != null) {
            Log.d("AdRewardManager",
                    "=========mInterstitialAdListener=======onLoadFail=====" + currentListener.getClass().getName() + "=========adUnitId=======" + adUnitId);
            currentListener.onLoadFail(adUnitId, errorCode);
        }
    }

    /**
     * Keyed by ad unit id and filled by load from currentListener.
     */
    public HashMap<String, RewardAdCallback> listeners = new HashMap<>();

    public RewardAdManager() {
    }
}
