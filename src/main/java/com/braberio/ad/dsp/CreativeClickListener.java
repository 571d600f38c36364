/*
 * Dispatches a click by an index fixed at construction; only one index has behavior.
 */
package com.braberio.ad.dsp;

import android.view.View;

import ads.fullscreen.BaseFullScreenAd;

/**
 * Click handlers of a full-screen ad; the index picks which. 1: a tap on a full-screen ad's
 * creative is its card (non-button) click.
 */
public final class CreativeClickListener implements View.OnClickListener {
    public final BaseFullScreenAd ad;
    public final int index;

    public CreativeClickListener(BaseFullScreenAd ad, int index) {
        this.ad = ad;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Only index 1 is handled; any other index ignores the click.
        switch (index) {
            case 1:
                // The clicked view's own context is passed, so the ad acts in the context the view
                // lives in.
                ad.onNonButtonClick(view.getContext());
                return;
            default:
                return;
        }
    }
}
