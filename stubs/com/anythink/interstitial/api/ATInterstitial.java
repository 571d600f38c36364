// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves. Only the members the app calls.
// load() ends on the main thread with loaded, or with a load error for a unit id marked failing
// in StandInAds; show() shows a placeholder (nothing is drawn) and reports show, video start,
// video end and close. A shown ad is used up.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAds;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean loading;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    /**
     * Does nothing here; TopOn records, for its statistics, that the app reached the scenario with
     * this placement.
     */
    public static void entryAdScenario(String placementId, String scenarioId) {
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (ready || loading) {
            return;
        }
        loading = true;
        StandInAds.post(() -> {
            loading = false;
            if (StandInAds.fails(placementId)) {
                if (listener != null) {
                    listener.onInterstitialAdLoadFail(StandInAds.noFill(placementId));
                }
            } else {
                ready = true;
                if (listener != null) {
                    listener.onInterstitialAdLoaded();
                }
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(loading, ready);
    }

    public void show(Activity activity, String scenarioId) {
        if (!ready) {
            return;
        }
        ready = false;
        final ATAdInfo info = new ATAdInfo(placementId, scenarioId);
        final ATInterstitialListener current = listener;
        StandInAds.post(() -> {
            if (current != null) {
                current.onInterstitialAdShow(info);
                current.onInterstitialAdVideoStart(info);
                current.onInterstitialAdVideoEnd(info);
                current.onInterstitialAdClose(info);
            }
        });
    }
}
