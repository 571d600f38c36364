/*
 * A two-method callback that receives the result of a native ad load.
 */
package mads.nativead;

import addata.Ad;

import com.brivatix.ads.AdError;

/**
 * Hears how a MadsNativeAdLoader load ended: the native ad data, or the error (also for an ad type
 * that cannot be shown as native).
 */
public interface NativeAdLoadListener {
    void onDataError(AdError adError);

    void onDataLoaded(Ad adData);
}
