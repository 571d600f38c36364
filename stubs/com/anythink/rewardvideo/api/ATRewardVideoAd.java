// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves. Only the members the app calls.
// load() ends on the main thread with loaded, or with a load error for a unit id marked failing
// in StandInAds; show() plays a placeholder (nothing is drawn) and reports start, reward, end and
// close. A shown ad is used up, so the next show needs another load.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAds;

import java.util.HashMap;
import java.util.Map;

public class ATRewardVideoAd {
    static final Map<String, String> scenarios = new HashMap<>();

    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean loading;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        scenarios.put(placementId, scenarioId);
    }

    public void setAdListener(ATRewardVideoListener listener) {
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
                    listener.onRewardedVideoAdFailed(StandInAds.noFill(placementId));
                }
            } else {
                ready = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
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

    public void show(Activity activity) {
        show(activity, scenarios.get(placementId));
    }

    public void show(Activity activity, String scenarioId) {
        final ATAdInfo info = new ATAdInfo(placementId, scenarioId);
        if (!ready) {
            StandInAds.post(() -> {
                if (listener != null) {
                    listener.onRewardedVideoAdPlayFailed(new AdError("4006", "ad not ready"), info);
                }
            });
            return;
        }
        ready = false;
        final ATRewardVideoListener current = listener;
        StandInAds.post(() -> {
            if (current != null) {
                current.onRewardedVideoAdPlayStart(info);
                current.onReward(info);
                current.onRewardedVideoAdPlayEnd(info);
                current.onRewardedVideoAdClosed(info);
            }
        });
    }
}
