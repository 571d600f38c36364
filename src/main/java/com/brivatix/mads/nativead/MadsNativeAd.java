/*
 * Wraps a native ad spot. innerLoad creates a MadsNativeAdLoader. On success its listener stores
 * the returned Ad in mAdData, binds it into mBaseNativeImpl through a MultiAdItem and reports that
 * item through onAdLoaded; on failure it forwards the AdError to onAdLoadError. The text getters
 * read the creative from mBaseNativeImpl's bound data, while the size getters and getAdData read
 * mAdData. Both are set together in onDataLoaded, so before a load succeeds these getters return
 * null or 0 and isAdReady returns false. The prepare overloads hand layout and click binding to
 * mBaseNativeImpl.
 */
package com.brivatix.mads.nativead;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import addata.Ad;
import addata.AdContent;

import com.google.android.material.slider.a_2;
import com.brivatix.ads.AdError;
import com.brivatix.ads.AdFormat;
import com.brivatix.ads.MediaView;
import com.brivatix.mads.base.BaseMadsAd;

import adcore.BaseAd;
import adcore.MultiAdItem;
import adcore.NativeAdInterface;

import java.util.List;

import mads.nativead.MadsNativeAdLoader;
import mads.nativead.NativeAdLoadListener;
import mads.nativead.SimpleNativeAd;

import util.AdViewUtil;

import app.AppContext;

public class MadsNativeAd extends BaseMadsAd implements NativeAdInterface {

    private static final String TAG = "Mads.NativeAd";
    /**
     * Replaced by each innerLoad call, so the field holds only the newest loader.
     */
    private MadsNativeAdLoader mNativeLoader;
    /**
     * Stays null until onDataLoaded runs; getAdData, hasCreativeData, isVideoAd and the size
     * getters all read it.
     */
    public Ad mAdData = null;
    public final SimpleNativeAd mBaseNativeImpl = new SimpleNativeAd();

    public MadsNativeAd(Context context, String spotId) {
        super(context, spotId, null);
    }

    /**
     * Calls getAdData without a null check, so callers go through hasCreativeData first, as the
     * size getters do.
     */
    private AdContent getCreativeData() {
        return getAdData().getCreative();
    }

    public boolean hasCreativeData() {
        if (mAdData != null && mAdData.getCreative() != null) {
            return true;
        }
        return false;
    }

    /**
     * Returns 0 when no creative is loaded, so a caller sizing a view cannot tell a missing
     * creative from a real width of 0.
     */
    public float getCreativeWidth() {
        return hasCreativeData() ? getCreativeData().width : 0;
    }

    public float getCreativeHeight() {
        return hasCreativeData() ? getCreativeData().height : 0;
    }

    @Override
    public boolean isAdReady() {
        // The bound-data check runs first, and short-circuiting keeps getAdData().isAvailable()
        // from running while mAdData is still null.
        return mBaseNativeImpl.hasAdData() && getAdData().isAvailable();
    }

    @Nullable
    public View getAdMediaView(Object... params) {
        try {
            MediaView mMediaView = new MediaView(AppContext.context);
            mMediaView.setNativeAd(this);
            return mMediaView;
        } catch (Exception e) {
            a_2.h(TAG, e);
            return null;
        }
    }

    @Nullable
    @Override
    public String getPosterUrl() {
        return mBaseNativeImpl.getPosterUrl();
    }

    @Override
    public void innerLoad() {
        a_2.a(TAG, "#innerLoad()" + getPlacementId());
        MadsNativeAdLoader madsNativeAdLoader = new MadsNativeAdLoader(mContext, getAdInfo());
        mNativeLoader = madsNativeAdLoader;
        // The listener is assigned before startLoad, so callbacks fired by the load reach it.
        madsNativeAdLoader.listener = new NativeAdLoadListener() {
            public final void onDataError(AdError adError) {
                a_2.a(TAG, "onDataError error:" + adError.getErrorMessage());
                onAdLoadError(adError);
            }

            public final void onDataLoaded(Ad adModel) {
                a_2.a(TAG, "onDataLoaded");
                // mAdData is stored before bindAdItem and onAdLoaded, so code that reacts to the
                // loaded event already sees this ad from getAdData and the size getters.
                mAdData = adModel;
                MultiAdItem baseInfo = new MultiAdItem(getAdInfo(), MadsNativeAd.this);
                baseInfo.adData = adModel;
                mBaseNativeImpl.bindAdItem(baseInfo);
                onAdLoaded(baseInfo);
            }
        };
        madsNativeAdLoader.startLoad();
    }

    public BaseAd getNativeAd() {
        return this;
    }

    @Nullable
    @Override
    public String getTitle() {
        // Returns null until onDataLoaded has bound data; the same holds for the icon, content and
        // call-to-action getters.
        return mBaseNativeImpl.hasAdData() ? mBaseNativeImpl.adData.getCreative().title : null;
    }

    @Nullable
    @Override
    public String getIconUrl() {
        return mBaseNativeImpl.hasAdData() ? mBaseNativeImpl.adData.getCreative().iconUrl : null;
    }

    @Nullable
    @Override
    public String getContent() {
        return mBaseNativeImpl.hasAdData() ? mBaseNativeImpl.adData.getCreative().content : null;
    }

    @Nullable
    @Override
    public String getCallToAction() {
        return mBaseNativeImpl.hasAdData() ? mBaseNativeImpl.adData.getCreative().callToAction : null;
    }

    @Override
    public void destroy() {

    }

    @Override
    public AdFormat getAdFormat() {
        return AdFormat.NATIVE;
    }

    @Override
    public Ad getAdData() {
        return mAdData;
    }

    @Nullable
    public View getAdIconView() {
        return null;
    }

    @Nullable
    public ViewGroup getCustomAdContainer() {
        return null;
    }

    public boolean isVideoAd() {
        return AdViewUtil.isVideo(getAdData());
    }

    @Override
    public void prepare(@NonNull View container, FrameLayout.LayoutParams param) {
        // Routes to the four-argument overload with no clickable views and no privacy icon view.
        this.prepare(container, null, null, param);
    }

    public void prepare(@NonNull View container, List<View> clickableViews, FrameLayout.LayoutParams param) {
        // Passes null for the privacy icon view, matching the four-argument overload with that
        // view omitted.
        mBaseNativeImpl.prepare(container, clickableViews, null, param);
    }

    @Override
    public void prepare(@NonNull View container, List<View> clickableViews, View privacyInformationIconView, FrameLayout.LayoutParams param) {
        mBaseNativeImpl.prepare(container, clickableViews, privacyInformationIconView, param);
    }
}
