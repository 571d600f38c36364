// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves. Only the members the app calls.
// loadAd() ends on the main thread with loaded then shown (the placeholder banner is an empty
// view), or with a failure for a unit id marked failing in StandInAds.
package com.anythink.banner.api;

import android.content.Context;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.StandInAds;

public class ATBannerView extends FrameLayout {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final String unitId = placementId;
        StandInAds.post(() -> {
            if (listener == null) {
                return;
            }
            if (StandInAds.fails(unitId)) {
                listener.onBannerFailed(StandInAds.noFill(unitId));
            } else {
                listener.onBannerLoaded();
                listener.onBannerShow(new ATAdInfo(unitId, null));
            }
        });
    }
}
