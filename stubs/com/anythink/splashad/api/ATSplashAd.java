// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves. Only the members the app calls.
// loadAd() ends on the main thread with loaded (never timed out), or with no-ad for a unit id
// marked failing in StandInAds; show() puts an empty placeholder in the container and reports show
// then dismiss.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAds;

public class ATSplashAd {
    private final String placementId;
    private final ATSplashExListener listener;
    private boolean ready;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (StandInAds.fails(placementId)) {
                listener.onNoAdError(StandInAds.noFill(placementId));
            } else {
                ready = true;
                listener.onAdLoaded(false);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        if (!ready) {
            return;
        }
        ready = false;
        if (container != null) {
            container.addView(new View(activity));
        }
        final ATAdInfo info = new ATAdInfo(placementId, null);
        StandInAds.post(() -> {
            listener.onAdShow(info);
            listener.onAdDismiss(info, new ATSplashAdExtraInfo(1));
        });
    }
}
