package mads.nativead;

import com.brivatix.mads.banner.d_2;

import impression.ImpressionRecorder;

import stats.AdStatsRecorder;

import tracking.AdEventReporter;

public final class NativeAdActionListener implements d_2.a_2 {

    public final SimpleNativeAd ad;

    public NativeAdActionListener(SimpleNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void e() {
        // The impression is posted to the main-looper handler as message 3, while the impression
        // record is written at once without waiting for the handler.
        ad.handler.sendMessage(ad.handler.obtainMessage(3));
        ImpressionRecorder.recordImpression(ad.adData);
    }

    @Override
    public final void c() {
        AdEventReporter.reportViewEvent(ad.adData);
        AdStatsRecorder.recordViewEvent(ad.adData);
    }
}
