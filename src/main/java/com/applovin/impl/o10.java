package com.applovin.impl;

import android.content.Context;

import com.brivatix.mads.view.TextProgress;

import ads.fullscreen.FullScreenNativeAd;

/**
 * R8-moved button lambda of FullScreenNativeAd: a press on the call-to-action button is the ad's
 * "cardbutton" click.
 */
public final class o10 implements TextProgress.ButtonClickListener {
    public final FullScreenNativeAd ad;
    public final Context context;

    public o10(FullScreenNativeAd ad, Context context) {
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void onButtonClick() {
        ad.reportAction(context, "cardbutton", -1);
    }
}
