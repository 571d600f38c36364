/*
 * Public banner ad that drives a BannerLoader and exposes the rendered view. innerLoad configures
 * the loader and starts it. BannerAdListener and BannerLoader then call back through
 * BannerAdListenerImpl.owner to set mAdView and to report load, failure, click, close and
 * impression. destroy undoes the view side by clearing mAdView, emptying the loader's container
 * and releasing its tracker.
 */
package com.brivatix.mads.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adapter.IBannerAd;

import adinfo.AdSize;

import addata.Ad;

import com.google.android.material.slider.a_2;
import com.brivatix.ads.AdFormat;
import com.brivatix.mads.base.BaseMadsAd;

import loader.AdLoader;

import render.BannerRendererFactory;

import util.AdViewUtil;

public class MadsBannerAd extends BaseMadsAd implements IBannerAd {

    private static final String TAG = "Mads.BannerAd";

    BannerView mAdView;
    private AdSize mAdSize = AdSize.DEFAULT;

    public BannerLoader mBannerLoader;

    // Load, click, close and impression events reach the owner through BannerLoader and BannerAdListener
    class BannerAdListenerImpl implements BannerView.BannerViewListener {
        /**
         * The ad that loader callbacks cast to and act on.
         */
        final MadsBannerAd owner;

        BannerAdListenerImpl(MadsBannerAd ad) {
            owner = ad;
        }
    }

    public MadsBannerAd(Context context, String adId) {
        super(context, adId, null);
    }

    @Override
    public void innerLoad() {
        super.innerLoad();
        a_2.a(TAG, "#innerLoad()" + getPlacementId());

        if (getAdInfo().adSize != null) {
            // A size in the ad info overrides any size set through setAdSize.
            setAdSize(getAdInfo().adSize);
        }

        if (mBannerLoader == null) {
            // Created once and reused on later loads, so the container view and the tracker field
            // carry over to the next load.
            mBannerLoader = new BannerLoader(mContext, getAdInfo());
        }

        mBannerLoader.adSize = mAdSize;
        // The container is always sized 320x50 dp, whatever mAdSize holds.
        int width = AdViewUtil.dp2px(320);
        int height = AdViewUtil.dp2px(50);
        mBannerLoader.adView.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        // Set before startLoad because every loader callback casts this listener to reach the
        // owner.
        mBannerLoader.viewListener = new MadsBannerAd.BannerAdListenerImpl(this);
        mBannerLoader.startLoad();
    }

    @Override
    public boolean isAdReady() {
        // An expired load reads as not ready even when a view exists.
        if (mBannerLoader != null && mBannerLoader.isExpired()) {
            a_2.a(TAG, "This Ad is Expired.");
            return false;
        }
        // mAdView is set only by the render callback and cleared by destroy.
        return mAdView != null;
    }

    @Override
    public Ad getAdData() {
        AdLoader loader = this.mBannerLoader;
        if (loader != null) {
            // Null before the first innerLoad.
            return loader.getAd();
        }
        return null;
    }

    @Override
    public void destroy() {
        // Clearing the view makes isAdReady false until another load renders.
        mAdView = null;

        if (mBannerLoader != null) {
            if (mBannerLoader.getAd() != null && mBannerLoader.getAd().getCreativeData() != null) {
                BannerRendererFactory.getInstance();
                BannerRendererFactory.getRenderer(mBannerLoader.getAd().getCreativeData().type);
            }
            mBannerLoader.adView.removeAllViews();
            if (mBannerLoader.impressionTracker != null) {
                mBannerLoader.impressionTracker.release();
            }
        }
    }

    @Override
    public AdFormat getAdFormat() {
        return AdFormat.BANNER;
    }

    @Override
    public View getAdView() {
        return mAdView;
    }

    public AdSize getAdSize() {
        return mAdSize;
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

}
