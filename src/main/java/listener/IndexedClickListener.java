/*
 * One listener class serves several views of a native ad, told apart by the index fixed at
 * construction.
 */
package listener;

import android.view.View;

import mads.nativead.SimpleNativeAd;

/**
 * The click listeners of SimpleNativeAd; the index picks which. 1: the ad-choices view, whose
 * tap closes the ad (message 5 of the ad's event handler).
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final SimpleNativeAd ad;
    public final int index;

    public IndexedClickListener(SimpleNativeAd ad, int index) {
        this.ad = ad;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 1:
                // The close is sent to the ad's handler rather than run here, so it happens after
                // this click returns.
                ad.handler.sendEmptyMessage(5);
                return;
            // Any index other than 1 does nothing.
            default:
                return;
        }
    }
}
