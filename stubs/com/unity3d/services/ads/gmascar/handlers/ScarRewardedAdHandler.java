// Stand-in for Unity Ads' ScarRewardedAdHandler, which forwards rewarded ad events to the Unity Ads bridge.
package com.unity3d.services.ads.gmascar.handlers;

/**
 * Every handler here has an empty body, so no ad event is passed on, unlike Unity Ads, where each
 * handler sends its event onward.
 */
public class ScarRewardedAdHandler {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode, String errorMessage) {
    }

    public void onAdOpened() {
    }
}
