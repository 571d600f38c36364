package mads.nativead;

import android.content.Context;

import admodel.Ad;

import com.brivatix.ads.AdError;
import com.brivatix.mads.nativead.MadsNativeAd;

import core.MultiAdItem;

import db.DbUtil;

import loader.BaseAdLoader;

import request.AdRequestParams;

/**
 * Loads MADS native ad data and reports the result to a MadsNativeAd.a listener.
 */
public class MadsNativeAdLoader extends BaseAdLoader {
    public NativeAdLoadListener listener;

    public MadsNativeAdLoader(Context context, AdRequestParams loaderParams) {
        super(context, loaderParams);
    }

    @Override
    public final void onLoadFailed(AdError error) {
        error.getErrorMessage();
        NativeAdLoadListener loadListener = this.listener;
        if (loadListener != null) {
            ((MadsNativeAd.a) loadListener).a(error);
        }
    }

    @Override
    public final void onDataLoaded() {
        Ad adModel = getAdData();
        // Unsupported ad types report UN_SUPPORT_TYPE_ERROR and never reach onAdLoaded; with no
        // listener, the result is dropped.
        if (DbUtil.isUnsupportedType(adModel)) {
            NativeAdLoadListener loadListener = this.listener;
            if (loadListener != null) {
                ((MadsNativeAd.a) loadListener).a(AdError.UN_SUPPORT_TYPE_ERROR);
                return;
            }
            return;
        }
        NativeAdLoadListener loadListener = this.listener;
        if (loadListener != null) {
            MadsNativeAd.a nativeAdCallback = (MadsNativeAd.a) loadListener;
            com.google.android.material.slider.a_2.a("Mads.NativeAd", "onDataLoaded");
            // The ad data is stored and the item bound before onAdLoaded, so the callback sees a
            // populated ad.
            nativeAdCallback.this$0.mAdData = adModel;
            MultiAdItem baseInfo = new MultiAdItem(nativeAdCallback.this$0.getAdInfo(), nativeAdCallback.this$0);
            baseInfo.adData = adModel;
            nativeAdCallback.this$0.mBaseNativeImpl.bindAdItem(baseInfo);
            nativeAdCallback.this$0.onAdLoaded(baseInfo);
        }
    }

    @Override
    public final boolean isNativeLoader() {
        return true;
    }
}
