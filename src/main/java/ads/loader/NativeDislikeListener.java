/*
 * Holds one request and reports a tap on the close button as completion.
 */
package ads.loader;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;

/**
 * A native ad closed by the user completes the request.
 */
public class NativeDislikeListener extends ATNativeDislikeListener {
    private final NativeData request;

    public NativeDislikeListener(NativeData request) {
        this.request = request;
    }

    @Override
    public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo atAdInfo) {
        // A request without a callback ignores the close; this class does not remove the view.
        if (request.listener != null) {
            request.listener.onCompleted(request.adUnitId);
        }
    }
}
