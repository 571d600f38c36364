/*
 * State of one rewarded request, shared with its RewardAdListener. isShown keeps the ad from
 * showing twice, and a null activity means the ad loads without showing.
 */
package ads.loader;

import android.app.Activity;

import com.anythink.rewardvideo.api.ATRewardVideoAd;

import adcallback.RewardAdCallback;

/**
 * One checked rewarded-video request of app.ads.RewardAdManager.
 */
public class RewardAdRequest {
    public String adUnitId;
    public RewardAdCallback listener;
    public Activity activity;
    public ATRewardVideoAd rewardVideoAd;
    public boolean isShown;
    public boolean isLoading;

    public RewardAdRequest() {
    }
}
