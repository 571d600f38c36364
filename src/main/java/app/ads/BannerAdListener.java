package app.ads;

import android.util.Log;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import analytics.EventTracker;

/**
 * Receives banner SDK callbacks for one ad unit. Only loads are logged and clicks tracked; every
 * other event is ignored.
 */
public class BannerAdListener implements ATBannerListener {
    public final String adUnitId;

    /**
     * The manager argument is not kept.
     */
    public BannerAdListener(BannerAdManager bannerAdManager, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public void onBannerLoaded() {
        Log.e("adtrace", "onBannerLoaded "+adUnitId);
    }

    @Override
    public void onBannerFailed(AdError adError) {

    }

    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {
        // Each click reports the same fixed event id, whatever the ad unit.
        EventTracker.track("ql25tw");
    }

    @Override
    public void onBannerShow(ATAdInfo atAdInfo) {

    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {

    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {

    }


}
