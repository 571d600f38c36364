/*
 * Initialises the app's services once per process, then counts started activities to tell when the
 * app goes to the background. The count and the static fields change only in lifecycle callbacks,
 * which run on the main thread.
 */
package com.game.aggregation.carousel;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.AppContext;
import app.router.UriRouter;
import com.braberio.ad.AdManagerConfig;
import com.game.aggregation.carousel.gamecenter.GameCenter;
import helper.ReferrerCanalHelper;
import reward.RemoteConfig;
import reward.RemoteConfigListener;
import state.DebugConfig;

public class ZeusApplication extends Application implements Application.ActivityLifecycleCallbacks {
    public static boolean isInBack;
    public static long lastShowTime;
    private int startedCount;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the initialisers below run, so any of them can reach the context through
        // AppContext.
        AppContext.context = this;
        UriRouter.init();
        RemoteConfig.getRemoteConfig().fetchAndActivate().addOnCompleteListener(new RemoteConfigListener());
        AdManagerConfig.getInstance().init(this);
        GameCenter.start();
        ReferrerCanalHelper.init(this);
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
        DebugConfig.activeCount = startedCount;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Example: A starts (1), B starts (2), A stops (1), B stops (0); only the last stop marks
        // the background and stamps lastShowTime. Clamping to 0 keeps a stray stop from driving
        // the count negative.
        if (--startedCount <= 0) {
            startedCount = 0;
            isInBack = true;
            lastShowTime = System.currentTimeMillis();
        }
        DebugConfig.activeCount = startedCount;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
