/*
 * Sends a SimpleNativeAd's viewability events both to its handler and to the impression and viewed
 * reporters.
 */
package mads.nativead;

import com.brivatix.mads.banner.ViewabilityTracker;

import report.ImpressionReporter;

import stats.AdStats;

import adaction.ActionHelper;

public final class NativeImpressionListener implements ViewabilityTracker.ViewabilityListener {

    /**
     * Read for its handler and adData on each event.
     */
    public final SimpleNativeAd ad;

    public NativeImpressionListener(SimpleNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onImpression() {
        // The impression is posted to the main-looper handler as message 3, while the impression
        // record is written at once without waiting for the handler.
        ad.handler.sendMessage(ad.handler.obtainMessage(3));
        ImpressionReporter.reportImpression(ad.adData);
    }

    @Override
    public final void onFullyViewed() {
        // A full view goes to ActionHelper and AdStats directly on the tracker's calling thread,
        // not through the handler.
        ActionHelper.onAdViewed(ad.adData);
        AdStats.reportViewed(ad.adData);
    }
}
