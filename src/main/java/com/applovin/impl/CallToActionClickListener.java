/*
 * Adapts the TextProgress button callback to FullScreenNativeAd.reportAction, using the context
 * captured at construction. Each press makes the same call, so every press is reported, not just
 * the first.
 */
package com.applovin.impl;

import android.content.Context;

import com.brivatix.mads.view.TextProgress;

import ads.fullscreen.FullScreenNativeAd;

/**
 * FullScreenNativeAd's call-to-action button: a press on it is the ad's "cardbutton" click.
 */
public final class CallToActionClickListener implements TextProgress.ButtonClickListener {
    public final FullScreenNativeAd ad;
    public final Context context;

    public CallToActionClickListener(FullScreenNativeAd ad, Context context) {
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void onButtonClick() {
        ad.reportAction(context, "cardbutton", -1);
    }
}
