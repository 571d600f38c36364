/*
 * Turns banner SDK events for one ad unit into the manager's callback path. Load, failure, show
 * and close go through a CallbackForwarder bound to the owning manager, which finds the unit's
 * registered callback; a click only records an analytics event, and auto-refresh events are
 * ignored.
 */
package app.ads;

import android.util.Log;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import analytics.EventTracker;

/**
 * Receives banner SDK callbacks for one ad unit and hands load, failure, show and close to the
 * manager's forwarder, which tells that unit's callback; clicks are tracked.
 */
public class BannerAdListener implements ATBannerListener {
    /**
     * Stored per listener so every event can be reported with its unit, since onBannerLoaded and
     * onBannerFailed receive no unit id.
     */
    public final String adUnitId;
    private final BannerAdManager.CallbackForwarder forwarder;

    public BannerAdListener(BannerAdManager bannerAdManager, String adUnitId) {
        this.adUnitId = adUnitId;
        // Creating the inner class on the manager binds the forwarder to that instance, so its
        // lookups read that manager's listeners map.
        this.forwarder = bannerAdManager.new CallbackForwarder(this);
    }

    @Override
    public void onBannerLoaded() {
        Log.e("adtrace", "onBannerLoaded "+adUnitId);
        forwarder.onLoaded(adUnitId);
    }

    @Override
    public void onBannerFailed(AdError adError) {
        // Only the error code is passed on; the rest of the AdError is dropped.
        forwarder.onLoadFail(adUnitId, adError.getCode());
    }

    @Override
    public void onBannerClicked(ATAdInfo atAdInfo) {
        EventTracker.track("ql25tw");
    }

    @Override
    public void onBannerShow(ATAdInfo atAdInfo) {
        forwarder.onAdShow(adUnitId);
    }

    @Override
    public void onBannerClose(ATAdInfo atAdInfo) {
        forwarder.onAdClose(adUnitId);
    }

    @Override
    public void onBannerAutoRefreshed(ATAdInfo atAdInfo) {

    }

    @Override
    public void onBannerAutoRefreshFail(AdError adError) {

    }


}
