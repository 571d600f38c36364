/*
 * NativeListener attaches this to each loaded native ad. Only impressions are forwarded; the click
 * and video events are received and dropped.
 */
package ads.loader;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;

/**
 * Passes a native ad's impression to the request's callback.
 */
public class NativeEventListener implements ATNativeEventListener {
    private final NativeData request;

    public NativeEventListener(NativeData request) {
        this.request = request;
    }

    @Override
    public void onAdImpressed(ATNativeAdView view, ATAdInfo atAdInfo) {
        // The null check lets a request run without a callback.
        if (request.listener != null) {
            request.listener.onAdImpression(request.adUnitId);
        }
    }

    @Override
    public void onAdClicked(ATNativeAdView view, ATAdInfo atAdInfo) {
    }

    @Override
    public void onAdVideoStart(ATNativeAdView view) {
    }

    @Override
    public void onAdVideoEnd(ATNativeAdView view) {
    }

    @Override
    public void onAdVideoProgress(ATNativeAdView view, int progress) {
    }
}
