/*
 * A lazy singleton through a holder class: the instance is created on the first getInstance call,
 * once, under the JVM's class-initialization locking. Both methods hand the work to other classes
 * and keep no state of their own.
 */
package com.braberio.ad;

import android.app.Activity;

import adcallback.RewardAdCallback;
import app.ads.RewardAdManager;

/**
 * Opens the app's ad pop-ups: the home pop-up native ad, and the checked rewarded video.
 */
public class AdDialogManager {
    private static final class InstanceHolder {
        private static final AdDialogManager instance = new AdDialogManager();
    }

    public static AdDialogManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Creates the home pop-up for the resource slot; it loads its ad and shows itself once the ad
     * is there.
     */
    public void showMainAd(Activity activity, String resourceId, String pveCur) {
        // The dialog is not referenced after construction; the constructor starts the load.
        new MainAdDialog(activity, resourceId, pveCur);
    }

    /**
     * Loads (after the manager's checks) and shows the rewarded video of the unit on the activity;
     * the results go to callback.
     */
    public void showRewardAd(String adUnitId, RewardAdCallback callback, Activity activity) {
        RewardAdManager manager = RewardAdManager.SingletonHolder.INSTANCE;
        // The activity and callback are written into the shared manager before load. A second call
        // therefore replaces the first caller's activity and callback, even if the first ad has
        // not finished.
        manager.activity = activity;
        manager.currentListener = callback;
        manager.load(adUnitId);
    }
}
