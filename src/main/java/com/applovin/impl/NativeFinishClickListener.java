/*
 * Reads the ad's closeListener at click time, so a listener set after construction is still used.
 * With no listener set, the click does nothing.
 */
package com.applovin.impl;

import android.view.View;

import ads.fullscreen.FullScreenNativeAd;

/**
 * FullScreenNativeAd's top bar finish button: a click tells the ad's host to close it.
 */
public final class NativeFinishClickListener implements View.OnClickListener {
    public final FullScreenNativeAd ad;

    public NativeFinishClickListener(FullScreenNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        if (ad.closeListener != null) {
            ad.closeListener.onClose();
        }
    }
}
