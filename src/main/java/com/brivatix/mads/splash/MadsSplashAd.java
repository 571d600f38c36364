/*
 * Adapts a splash ad spot to SplashAdInterface through a SplashAdLoader that is created on the
 * first innerLoad and reused by later loads. Each innerLoad installs a new listener that forwards
 * load results to onAdLoaded or onAdLoadError and turns show events into AdAction notifications.
 * show checks the loader's context, readiness and expiry, then hands the loader's fullScreenAd to
 * SplashAdActivity. Each failure is reported through the loader listener with code 1001,
 * AD_EXPIRED or code 2001.
 */
package com.brivatix.mads.splash;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;

import addata.Ad;

import com.google.android.material.slider.a_2;
import com.brivatix.ads.AdError;
import com.brivatix.ads.AdFormat;
import com.brivatix.ads.base.IAdListener;
import com.brivatix.mads.base.BaseMadsAd;

import ads.fullscreen.FullScreenAdListener;

import adcore.LoadedAd;
import adcore.SplashAdInterface;

import splashloader.SplashAdLoader;

public class MadsSplashAd extends BaseMadsAd implements SplashAdInterface {
    private static final String TAG = "Mads.SplashAd";

    /**
     * Stays null before the first load; isAdReady and getAdData treat that as no ad.
     */
    private SplashAdLoader mSplashLoader;

    public MadsSplashAd(Context context, String spotId) {
        super(context, spotId, null);
    }

    @Override
    public AdFormat getAdFormat() {
        return AdFormat.SPLASH;
    }

    @Override
    public boolean isAdReady() {
        return mSplashLoader != null && mSplashLoader.isReady();
    }

    @Override
    public void destroy() {

    }

    @Override
    public void innerLoad() {
        super.innerLoad();
        if (mSplashLoader == null) {
            mSplashLoader = new SplashAdLoader(mContext, getAdInfo());
        }
        // The listener is assigned before load, so the loader's callbacks reach this ad.
        mSplashLoader.listener = new FullScreenAdListener() {
            @Override
            public final void onClosed() {
                notifyAdAction(IAdListener.AdAction.AD_ACTION_CLOSED);
                a_2.a(TAG, "#onSplashDismissed");
            }

            // The reward sends no action to this ad's listeners.
            @Override
            public final void onRewarded() {

            }

            @Override
            public final void onError(AdError adError) {
                a_2.a(TAG, "#onSplashShowError:" + adError.getErrorMessage());
                // Show errors become AD_ACTION_IMPRESSION_ERROR, including the 1001, expired and
                // 2001 errors raised in show.
                notifyAdAction(IAdListener.AdAction.AD_ACTION_IMPRESSION_ERROR);
            }

            @Override
            public final void onLoaded() {
                // The loaded result is delivered when the loader calls onLoaded.
                onAdLoaded(new LoadedAd(getAdInfo(), MadsSplashAd.this));
                a_2.a(TAG, "#onSplashLoaded");
            }

            @Override
            public final void onLoadError(AdError adError) {
                onAdLoadError(adError);
                a_2.a(TAG, "#onSplashFailed errorCode=" + adError.getErrorMessage());
            }

            @Override
            public final void onShown() {
                a_2.a(TAG, "#onSplashShown");
                notifyAdAction(IAdListener.AdAction.AD_ACTION_IMPRESSION);
            }

            @Override
            public final void onClicked() {
                a_2.a(TAG, "#onSplashClicked");
                notifyAdAction(IAdListener.AdAction.AD_ACTION_CLICKED);
            }
        };
        mSplashLoader.load();
    }

    @Override
    public void show(Activity activity) {
        a_2.a(TAG, "Splash show, isReady = " + isAdReady() + ", mSpotId = " + mSpotId);
        // isAdReady being true means innerLoad created the loader and set its listener, and the
        // branches below call that listener without null checks.
        if (isAdReady()) {
            String message;
            // A null context notifies no listener and only reaches the shared message at the end.
            if (mSplashLoader.context == null) {
                message = "context is null.";
            } else if (!mSplashLoader.isReady()) {
                mSplashLoader.listener.onError(new AdError(1001, "No ad to show!"));
                message = "ad is not ready.";
            } else if (mSplashLoader.isExpired()) {
                mSplashLoader.listener.onError(AdError.AD_EXPIRED);
                message = "ad is expired.";
            } else {
                try {
                    // On success show returns here and skips the shared message at the end.
                    SplashAdActivity.reportAndStart(mSplashLoader.context, mSplashLoader.fullScreenAd);
                    return;
                } catch (ActivityNotFoundException e) {
                    mSplashLoader.listener.onError(new AdError(2001,
                            "Activity not found - did you declare it in AndroidManifest.xml?"));
                    a_2.g("Mads.SplashLoader", "Activity not found - did you declare it in AndroidManifest.xml?");
                    return;
                } catch (Exception e) {
                    mSplashLoader.listener.onError(new AdError(2001, e.getMessage()));
                    message = "Open splash activity error : " + e.getMessage();
                }
            }
            a_2.g("Mads.SplashLoader", message);
        }
    }

    @Override
    public Ad getAdData() {
        return mSplashLoader != null ? mSplashLoader.getAd() : null;
    }
}
