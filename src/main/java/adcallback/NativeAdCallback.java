/*
 * NativeListener calls onLoaded with the ad, which can be null. The event and dislike listeners
 * call the rest.
 */
package adcallback;

import com.anythink.nativead.api.NativeAd;

/**
 * Native-ad results for one ad unit id.
 */
public interface NativeAdCallback {
    void onLoaded(String adUnitId, NativeAd nativeAd);

    void onLoadFail(String adUnitId, String errorCode);

    void onAdImpression(String adUnitId);

    /** The ad was closed by the user. */
    void onCompleted(String adUnitId);
}
