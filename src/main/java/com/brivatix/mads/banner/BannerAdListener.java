/*
 * Relays render callbacks from a banner renderer to the MadsBannerAd that owns the loader. Each
 * callback reaches the owner by casting the loader's viewListener to
 * MadsBannerAd.BannerAdListenerImpl, so that listener must be set before rendering begins. On
 * load, it publishes the view to the owner and starts a fresh ViewabilityTracker whose impression
 * and full-view events go to an ImpressionListener. Close and click are reported straight to the
 * owner.
 */
package com.brivatix.mads.banner;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import adcore.LoadedAd;

import addata.Ad;

import com.google.android.material.slider.a_2;
import com.brivatix.ads.AdError;
import com.brivatix.ads.base.IAdListener;

import app.AppContext;
import prefs.ConfigReader;

import mads.config.MadsConfig;

import org.json.JSONObject;

import stats.AdStats;

import ui.BannerRenderListener;

public final class BannerAdListener implements BannerRenderListener {

    public final BannerLoader loader;
    public final Ad adData;

    public BannerAdListener(BannerLoader bannerLoader, Ad ad) {
        loader = bannerLoader;
        adData = ad;
    }

    @Override
    public final void onLoaded(View view) {
        BannerLoader loader = this.loader;
        BannerView.BannerViewListener listener = loader.viewListener;
        BannerView adView = loader.adView;

        // onBannerLoaded
        MadsBannerAd.BannerAdListenerImpl impl = (MadsBannerAd.BannerAdListenerImpl) listener;

        // Setting mAdView is what makes MadsBannerAd.isAdReady return true.
        impl.owner.mAdView = adView;
        impl.owner.onAdLoaded(new LoadedAd(impl.owner.getAdInfo(), impl.owner));
        a_2.a("Mads.BannerAd", "#onBannerLoaded, pid = " + impl.owner.getPlacementId());

        BannerLoader bannerLoader = this.loader;
        Context ctx = bannerLoader.context;
        BannerView advertView = bannerLoader.adView;

        // Read the minimum impression size from the config once
        if (MadsConfig.bannerImpressionMinPx == null && !MadsConfig.isBannerImpressionMinPxRead()) {
            // Assigned 1 before reading, so an empty or unparsable config still leaves a 1-pixel
            // threshold and the config is not read again on later loads.
            MadsConfig.bannerImpressionMinPx = 1;
            String config = ConfigReader.read(AppContext.context, "mads_config");
            if (!TextUtils.isEmpty(config)) {
                try {
                    // A positive threshold makes the tracker ignore minPercentage; with the
                    // default of 1, a single visible pixel held for minTime ms counts as fully
                    // viewed.
                    MadsConfig.bannerImpressionMinPx = new JSONObject(config).optInt("banner_impression_min_px", 1);
                } catch (Exception e) {
                    a_2.h("MadsConfig", e);
                }
            }
        }
        Integer minPx = MadsConfig.bannerImpressionMinPx;
        Integer minPercentage = MadsConfig.getImpressionMinPercentage();
        int minTime = MadsConfig.getImpressionMinTime();
        int retryDelay = MadsConfig.getDetermineFrequencyTime();

        if (bannerLoader.impressionTracker != null) {
            // The previous tracker is released first, so on a reload its pre-draw listener comes
            // off the view tree before the new one is added.
            bannerLoader.impressionTracker.release();
        }
        bannerLoader.impressionTracker = new ViewabilityTracker(ctx, advertView, view, minPx, minPercentage, minTime, retryDelay);

        // Attached after construction; a check that runs while the listener is null reports
        // nothing and leaves the tracker's flags unset.
        this.loader.impressionTracker.listener = new ImpressionListener(this);
    }

    @Override
    public final void onFailed(AdError error) {
        loader.onLoadFailed(error);
    }

    @Override
    public final void onClosed() {
        // Close stats are reported before the owner is notified.
        AdStats.reportClose(this.adData);
        BannerLoader loader = this.loader;
        BannerView.BannerViewListener listener = loader.viewListener;

        MadsBannerAd.BannerAdListenerImpl impl = (MadsBannerAd.BannerAdListenerImpl) listener;
        impl.owner.notifyAdAction(IAdListener.AdAction.AD_ACTION_CLOSED);
        a_2.a("Mads.BannerAd", "#onBannerClosed, pid = " + impl.owner.getPlacementId());
    }

    @Override
    public final void onClick() {
        BannerLoader loader = this.loader;
        BannerView.BannerViewListener listener = loader.viewListener;

        MadsBannerAd.BannerAdListenerImpl impl = (MadsBannerAd.BannerAdListenerImpl) listener;
        impl.owner.notifyAdAction(IAdListener.AdAction.AD_ACTION_CLICKED);
        a_2.a("Mads.BannerAd", "#onBannerClicked, pid = " + impl.owner.getPlacementId());
    }
}
