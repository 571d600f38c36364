// Stand-in for the ad SDK's host listener: load results and the actions of a shown ad.
package com.brivatix.ads.base;

import com.brivatix.ads.AdError;

import java.util.Map;

import adcore.BaseAd;
import adcore.LoadedAd;

public interface IAdListener {

    enum AdAction {
        AD_ACTION_IMPRESSION, AD_ACTION_CLICKED, AD_ACTION_CLOSED, AD_ACTION_IMPRESSION_ERROR, AD_ACTION_COMPLETE
    }

    void onAdLoaded(LoadedAd loadedAd);

    void onAdLoadError(AdError error);

    /** extras may be null. */
    void onAdAction(BaseAd ad, AdAction action, Map<String, Object> extras);
}
