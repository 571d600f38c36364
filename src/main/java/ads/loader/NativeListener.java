/*
 * Set as the network listener of a request's ATNative. On success it reads the ad back from that
 * loader, so atNative must be set before loading starts.
 */
package ads.loader;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

/**
 * Hands a loaded native ad, with its event and dislike listeners attached, to the request's
 * callback; a failure passes the SDK's error code.
 */
public class NativeListener implements ATNativeNetworkListener {
    private final NativeData request;

    public NativeListener(NativeData request) {
        this.request = request;
    }

    @Override
    public void onNativeAdLoaded() {
        // isLoading is cleared on both outcomes before any callback runs.
        request.isLoading = false;
        request.nativeAdData = request.atNative.getNativeAd();
        // getNativeAd can return null. In that case no listeners are attached, but onLoaded still
        // fires with null.
        if (request.nativeAdData != null) {
            request.nativeAdData.setNativeEventListener(new NativeEventListener(request));
            request.nativeAdData.setDislikeCallbackListener(new NativeDislikeListener(request));
        }
        if (request.listener != null) {
            request.listener.onLoaded(request.adUnitId, request.nativeAdData);
        }
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {
        request.isLoading = false;
        if (request.listener != null) {
            request.listener.onLoadFail(request.adUnitId, adError.getCode());
        }
    }
}
