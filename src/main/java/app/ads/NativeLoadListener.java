/*
 * Receives native load results for one preloaded ad unit: a successful load is logged with its
 * unit id, and a failure is ignored.
 */
package app.ads;

import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeNetworkListener;

public class NativeLoadListener implements ATNativeNetworkListener {
    public final String adUnitId;

    public NativeLoadListener(NativeAdManager nativeAdManager, String adUnitId) {
        this.adUnitId=adUnitId;
    }

    @Override
    public void onNativeAdLoaded() {
        Log.e("adtrace", "onNativeAdLoaded "+adUnitId);
    }

    @Override
    public void onNativeAdLoadFail(AdError adError) {

    }
}
