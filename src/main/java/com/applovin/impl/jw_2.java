package com.applovin.impl;

import android.view.View;

import ads.fullscreen.FullScreenNativeAd;

/**
 * R8-moved click lambda of FullScreenNativeAd: the top bar's finish button tells the ad's host to
 * close it.
 */
public final class jw_2 implements View.OnClickListener {
    public final FullScreenNativeAd ad;

    public jw_2(FullScreenNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        if (ad.closeListener != null) {
            ad.closeListener.onClose();
        }
    }
}
