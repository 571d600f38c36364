/*
 * Adapts a rewarded ad spot to InterstitialAdInterface by delegating to a RewardedAdLoader. The
 * loader is created on the first innerLoad and reused afterwards. Each innerLoad installs a new
 * listener that maps loader events to this ad's callbacks. Load success and failure go to
 * onAdLoaded and onAdLoadError, and the shown, clicked, rewarded, closed and show-error events
 * become AdAction notifications. show plays the loaded ad, first downloading its resource when
 * AdViewUtil says one is needed. Readiness and ad data both come from the loader, so before the
 * first load the ad reports not ready and its data is null.
 */
package com.brivatix.mads.rewarded;

import android.content.Context;

import addata.Ad;

import com.google.android.material.slider.a_2;
import com.brivatix.ads.AdError;
import com.brivatix.ads.AdFormat;
import com.brivatix.ads.base.IAdListener;
import com.brivatix.mads.base.BaseMadsAd;

import ads.fullscreen.FullScreenAdListener;

import adcore.InterstitialAdInterface;
import adcore.LoadedAd;

import util.AdViewUtil;

import rewardedloader.RewardedAdLoader;
import rewardedloader.RewardedResourceCallback;

import san.download.ResourceDownloader;

public class MadsRewardedAd extends BaseMadsAd implements InterstitialAdInterface {

    private static final String TAG = "Mads.Rewarded";

    /**
     * Stays null until the first innerLoad; isAdReady and getAdData treat null as no ad.
     */
    private RewardedAdLoader mRewardedLoader;

    public MadsRewardedAd(Context context, String spotId) {
        super(context, spotId, null);
    }

    @Override
    public AdFormat getAdFormat() {
        return AdFormat.REWARDED_AD;
    }

    @Override
    public boolean isAdReady() {
        return mRewardedLoader != null && mRewardedLoader.isReady();
    }

    @Override
    public void show() {
        a_2.a(TAG, "#show() isAdReady = " + isAdReady() + ", mSpotId = " + mSpotId);
        // When the ad is not ready, show returns without notifying any listener.
        if (isAdReady()) {
            // A null loader context ends the show without telling any listener, unlike the error
            // branches below.
            if (mRewardedLoader.context == null) {
                a_2.g("Mads.RewardedLoader", "context is null.");
            } else {
                String message;
                // Checks readiness again on the loader; if that fails, error 1001 is sent to the
                // loader's listener when one is set.
                if (!mRewardedLoader.isReady()) {
                    AdError adError = new AdError(1001, "No ad to show!");
                    FullScreenAdListener listener = mRewardedLoader.listener;
                    if (listener != null) {
                        listener.onError(adError);
                    }
                    message = "ad is not ready.";
                } else {
                    // An unexpired ad goes on to the download or showAd path and returns; an
                    // expired one falls through and reports AdError.AD_EXPIRED instead.
                    if (!mRewardedLoader.isExpired()) {
                        Ad ad = mRewardedLoader.getAd();
                        // The ad's resource is missing locally: fetch it first, the callback continues the show
                        if (AdViewUtil.requiresDownload(ad) && ad.getLocalResource() == null) {
                            // The download receives the loader and the ad, and show returns right
                            // away, so showAd is not called from here.
                            new ResourceDownloader(mRewardedLoader.context).download(ad.getResourceUrl(),
                                    new RewardedResourceCallback(mRewardedLoader, ad), "", mRewardedLoader.context);
                            return;
                        }
                        mRewardedLoader.showAd();
                        return;
                    }
                    AdError adError = AdError.AD_EXPIRED;
                    FullScreenAdListener listener = mRewardedLoader.listener;
                    if (listener != null) {
                        listener.onError(adError);
                    }
                    message = "ad is expired.";
                }
                // Reached only from the not-ready and expired branches, and each of them sets
                // message first.
                a_2.a("Mads.RewardedLoader", message);
            }
        }
    }

    @Override
    public void destroy() {

    }

    @Override
    public void innerLoad() {
        super.innerLoad();
        a_2.a(TAG, "#innerLoad()" + getPlacementId());
        // An existing loader is reused, so it keeps the ad info it was built with on the first
        // load; later getAdInfo results do not reach it.
        if (mRewardedLoader == null) {
            mRewardedLoader = new RewardedAdLoader(mContext, getAdInfo());
        }
        // Replaced on every load, so only the newest listener receives callbacks. onLoaded is the
        // event that reports this ad as loaded.
        mRewardedLoader.listener = new FullScreenAdListener() {
            @Override
            public final void onClosed() {
                a_2.a(TAG, "#onRewardedVideoAdClose");
                notifyAdAction(IAdListener.AdAction.AD_ACTION_CLOSED);
            }

            @Override
            public final void onRewarded() {
                a_2.a(TAG, "#onUserEarnedReward");
                // Earning the reward is reported to listeners as AD_ACTION_COMPLETE.
                notifyAdAction(IAdListener.AdAction.AD_ACTION_COMPLETE);
            }

            @Override
            public final void onError(AdError adError) {
                a_2.a(TAG, "#onRewardedVideoAdShowError:" + adError.getErrorMessage());
                // Show errors become AD_ACTION_IMPRESSION_ERROR, including the not-ready and
                // expired errors that show sends through this listener.
                notifyAdAction(IAdListener.AdAction.AD_ACTION_IMPRESSION_ERROR);
            }

            @Override
            public final void onLoaded() {
                a_2.a(TAG, "#onRewardedVideoAdLoaded");
                onAdLoaded(new LoadedAd(getAdInfo(), MadsRewardedAd.this));
            }

            @Override
            public final void onLoadError(AdError adError) {
                a_2.a(TAG, "#onRewardedVideoAdFailed ,error:" + adError.getErrorMessage());
                onAdLoadError(adError);
            }

            @Override
            public final void onShown() {
                a_2.a(TAG, "#onRewardedVideoAdShown");
                notifyAdAction(IAdListener.AdAction.AD_ACTION_IMPRESSION);
            }

            @Override
            public final void onClicked() {
                a_2.a(TAG, "#onRewardedVideoAdClicked");
                notifyAdAction(IAdListener.AdAction.AD_ACTION_CLICKED);
            }
        };
        // load runs after the listener is assigned, so its results reach this ad.
        mRewardedLoader.load();
        a_2.a(TAG, "#innerLoad()");
    }

    @Override
    public Ad getAdData() {
        return mRewardedLoader != null ? mRewardedLoader.getAd() : null;
    }
}
