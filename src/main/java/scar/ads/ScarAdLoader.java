/*
 * Loads banner, interstitial and rewarded ads for a placement. A banner is sized by width and
 * height inside a RelativeLayout and reports to a listener, while the other two report through
 * their handlers.
 */
package scar.ads;

import android.content.Context;
import android.widget.RelativeLayout;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import gma.PlacementInfo;

public interface ScarAdLoader {
    void loadBannerAd(Context context, RelativeLayout container, PlacementInfo placement, int width, int height, ScarAdListener listener);

    void loadInterstitialAd(Context context, PlacementInfo placement, ScarInterstitialAdHandler scarInterstitialAdHandler);

    void loadRewardedAd(Context context, PlacementInfo placement, ScarRewardedAdHandler scarRewardedAdHandler);
}
