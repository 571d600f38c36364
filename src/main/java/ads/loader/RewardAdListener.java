/*
 * The listener of one RewardAdRequest, sharing its state. Load success and failure clear
 * isLoading, and a loaded ad is shown at most once on the request's activity. The rewarded flag is
 * reset at each play start and set by onReward, and it picks the callback sent on close.
 */
package ads.loader;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoListener;

/**
 * Turns the SDK's rewarded-video events into the request's per-unit callback: a loaded ad is
 * shown once, a closed video counts as completed only after the reward.
 */
public class RewardAdListener implements ATRewardVideoListener {
    private final RewardAdRequest request;
    private boolean rewarded;

    public RewardAdListener(RewardAdRequest request) {
        this.request = request;
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        request.isLoading = false;
        if (request.listener != null) {
            request.listener.onLoaded(request.adUnitId);
        }
        // isShown is set before show, so a later load callback on the same request does not show
        // the ad again. Without an activity the ad stays loaded but unshown.
        if (!request.isShown && request.activity != null) {
            request.isShown = true;
            // rewardVideoAd must already be set on the request.
            request.rewardVideoAd.show(request.activity);
        }
    }

    @Override
    public void onRewardedVideoAdFailed(AdError adError) {
        request.isLoading = false;
        if (request.listener != null) {
            request.listener.onLoadFail(request.adUnitId, adError.getCode());
        }
    }

    @Override
    public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
        // Reset on every play, so a reward from an earlier video does not count for this one.
        rewarded = false;
        if (request.listener != null) {
            request.listener.onAdImpression(request.adUnitId);
        }
    }

    @Override
    public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
    }

    @Override
    public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
    }

    @Override
    public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
        if (request.listener != null) {
            // A close before onReward fired reports onInterrupt.
            if (rewarded) {
                request.listener.onCompleted(request.adUnitId);
            } else {
                request.listener.onInterrupt(request.adUnitId);
            }
        }
    }

    @Override
    public void onReward(ATAdInfo atAdInfo) {
        rewarded = true;
    }

    @Override
    public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
    }
}
