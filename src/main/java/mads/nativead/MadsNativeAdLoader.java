/*
 * Turns the outcome of a MADS ad load into calls on a NativeAdLoadListener. A failure is passed
 * straight to onDataError. A loaded ad is first screened by AdViewUtil.isUnsupportedType: it is
 * either rejected with UN_SUPPORT_TYPE_ERROR or delivered through onDataLoaded. The listener field
 * is assigned from outside and may be null, in which case every outcome is dropped without notice.
 */
package mads.nativead;

import android.content.Context;

import addata.Ad;

import com.brivatix.ads.AdError;
import com.brivatix.mads.nativead.MadsNativeAd;

import adcore.MultiAdItem;

import util.AdViewUtil;

import loader.MadsAdLoader;

import adinfo.AdInfo;

/**
 * Loads MADS native ad data and reports the result to the ad's NativeAdLoadListener.
 */
public class MadsNativeAdLoader extends MadsAdLoader {
    public NativeAdLoadListener listener;

    public MadsNativeAdLoader(Context context, AdInfo loaderParams) {
        super(context, loaderParams);
    }

    @Override
    public final void onLoadFailed(AdError error) {
        error.getErrorMessage();
        NativeAdLoadListener loadListener = this.listener;
        if (loadListener != null) {
            loadListener.onDataError(error);
        }
    }

    /**
     * An unsupported ad never reaches onDataLoaded; the method returns early whether or not a
     * listener is set.
     */
    @Override
    public final void onAdDataLoaded() {
        Ad adModel = getAd();
        if (AdViewUtil.isUnsupportedType(adModel)) {
            NativeAdLoadListener loadListener = this.listener;
            if (loadListener != null) {
                loadListener.onDataError(AdError.UN_SUPPORT_TYPE_ERROR);
                return;
            }
            return;
        }
        NativeAdLoadListener loadListener = this.listener;
        if (loadListener != null) {
            loadListener.onDataLoaded(adModel);
        }
    }

    @Override
    public final boolean isNativeLoader() {
        return true;
    }
}
