// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves. Only the members the app calls.
// makeAdRequest() ends on the main thread with loaded (getNativeAd() then hands out the ad once),
// or with a load error for a unit id marked failing in StandInAds.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.StandInAds;

import java.util.Map;

public class ATNative {
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private NativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    /**
     * Ignores the extras; TopOn passes them with the next request, such as a wanted ad size, so
     * here they change nothing.
     */
    public void setLocalExtra(Map<String, Object> extra) {
    }

    public void makeAdRequest() {
        StandInAds.post(() -> {
            if (StandInAds.fails(placementId)) {
                if (listener != null) {
                    listener.onNativeAdLoadFail(StandInAds.noFill(placementId));
                }
            } else {
                nativeAd = new NativeAd(placementId);
                if (listener != null) {
                    listener.onNativeAdLoaded();
                }
            }
        });
    }

    public NativeAd getNativeAd() {
        NativeAd ad = nativeAd;
        nativeAd = null;
        return ad;
    }
}
