/*
 * Loads banner ad data through MadsAdLoader and, once it arrives, picks a renderer by creative
 * type and renders into its own BannerView. adSize and viewListener must be set before loading, as
 * MadsBannerAd.innerLoad does. Failures are passed to the owner, reached through viewListener.
 */
package com.brivatix.mads.banner;

import android.content.Context;

import adinfo.AdInfo;
import adinfo.AdSize;

import addata.Ad;

import com.google.android.material.slider.a_2;
import com.brivatix.ads.AdError;

import java.util.Map;

import loader.MadsAdLoader;

import render.BannerRenderer;
import render.BannerRendererFactory;

public class BannerLoader extends MadsAdLoader {
    public ViewabilityTracker impressionTracker;

    public AdSize adSize;

    public BannerView.BannerViewListener viewListener;

    /**
     * Field initializers run after the superclass constructor returns, so the inherited context is
     * read at that point.
     */
    public final BannerView adView = new BannerView(context);

    public BannerLoader(Context context, AdInfo adInfo) {
        super(context, adInfo);
    }

    @Override
    public final void onLoadFailed(AdError error) {
        MadsBannerAd.BannerAdListenerImpl impl = (MadsBannerAd.BannerAdListenerImpl) viewListener;
        impl.owner.onAdLoadError(error);
        a_2.a("Mads.BannerAd", "#onBannerFailed, pid = " + impl.owner.getPlacementId());
    }

    @Override
    public final void onAdDataLoaded() {
        Ad ad = this.getAd();
        // A missing ad or missing creative data fails the load with INTERNAL_ERROR.
        if (ad != null && ad.getCreativeData() != null) {
            Ad currentAd = this.getAd();
            if (currentAd != null) {
                BannerRendererFactory.getInstance();
                BannerRenderer renderer = BannerRendererFactory.getRenderer(currentAd.getCreativeData().type);

                if (renderer == null) {
                    // A creative type without a renderer fails with UN_SUPPORT_TYPE_ERROR.
                    this.onLoadFailed(AdError.UN_SUPPORT_TYPE_ERROR);
                } else {
                    // A "san_closeable" extra overrides whether the banner can be closed
                    Map<String, String> config = adRequest.extras;
                    if (config != null && config.containsKey("san_closeable")) {
                        String value = config.get("san_closeable");
                        // Boolean.parseBoolean gives true only for "true" in any letter case; any
                        // other value, such as "yes" or "1", makes the banner not closeable.
                        renderer.closeable = Boolean.parseBoolean(value);
                    }

                    // Each render gets a new BannerAdListener, tying its callbacks to this loader
                    // and this ad.
                    renderer.render(this.context, this.adSize, this.adView, currentAd, new BannerAdListener(this, currentAd));
                }
            }
        } else {
            this.onLoadFailed(AdError.INTERNAL_ERROR);
        }
    }
}
