/*
 * Forwards a ViewabilityTracker's events for a banner. An impression notifies the owning
 * MadsBannerAd and reports the impression; a full view reports viewed stats and tells
 * ActionHelper. A tracker fires each event at most once, because it sets its impressionSent or
 * fullyViewed flag after calling here.
 */
package com.brivatix.mads.banner;

import adaction.ActionHelper;

import com.google.android.material.slider.a_2;
import com.brivatix.ads.base.IAdListener;

import report.ImpressionReporter;

import stats.AdStats;

public final class ImpressionListener implements ViewabilityTracker.ViewabilityListener {

    public final BannerAdListener bannerListener;

    public ImpressionListener(BannerAdListener bannerAdListener) {
        bannerListener = bannerAdListener;
    }

    @Override
    public final void onImpression() {
        BannerLoader loader = this.bannerListener.loader;
        BannerView.BannerViewListener listener = loader.viewListener;
        MadsBannerAd.BannerAdListenerImpl impl = (MadsBannerAd.BannerAdListenerImpl) listener;

        impl.owner.notifyAdAction(IAdListener.AdAction.AD_ACTION_IMPRESSION);
        a_2.a("Mads.BannerAd", "#onImpression, pid = " + impl.owner.getPlacementId());

        ImpressionReporter.reportImpression(this.bannerListener.adData);
    }

    @Override
    public final void onFullyViewed() {
        AdStats.reportViewed(this.bannerListener.adData);
        ActionHelper.onAdViewed(this.bannerListener.adData);
    }
}
