/*
 * Mutable state of one native request, shared by its listeners. NativeListener clears isLoading
 * and fills nativeAdData; the event and dislike listeners read listener and adUnitId.
 */
package ads.loader;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.NativeAd;

import java.util.Map;

import adcallback.NativeAdCallback;

/**
 * One native-ad request of app.ads.NativeAdManager.
 */
public class NativeData {
    public String adUnitId;
    public NativeAdCallback listener;
    public Map<String, Object> extras;
    public ATNative atNative;
    public NativeAd nativeAdData;
    public boolean isLoading;

    public NativeData() {
    }
}
