/*
 * Dispatches a click by an index fixed at construction; only one index has behavior.
 */
package com.applovin.impl.sdk.ad;

import android.view.View;

import ads.fullscreen.BaseFullScreenAd;

/**
 * Click handlers of a full-screen ad; the index picks which. 6: the top bar's finish button of a
 * full-screen web ad tells the ad's host to close it.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final BaseFullScreenAd ad;
    public final int index;

    public FinishClickListener(BaseFullScreenAd ad, int index) {
        this.ad = ad;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 6 leaves the click unhandled.
        switch (index) {
            case 6:
                // closeListener is read at click time; if none is set, the click is ignored.
                if (ad.closeListener != null) {
                    ad.closeListener.onClose();
                }
                return;
            default:
                return;
        }
    }
}
