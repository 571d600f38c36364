// Stand-in for Unity Ads' ScarInterstitialAdHandler, which forwards interstitial ad events to the Unity Ads bridge.
package com.unity3d.services.ads.gmascar.handlers;

public class ScarInterstitialAdHandler {

    /**
     * These three bodies are empty, so no event goes anywhere, unlike Unity Ads' handler, which
     * sends each event on to its bridge.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode, String errorMessage) {
    }

    public void onAdOpened() {
    }
}
