/*
 * Makes the ad's foreground and background views visible when the background image load ends. It
 * does so on success and on failure alike, so a failed image never leaves the ad hidden.
 */
package com.applovin.impl.sdk.ad;

import android.view.View;

import ads.fullscreen.FullScreenNativeAd;
import image.ImageLoader;

/**
 * FullScreenNativeAd's background image: once its load has ended, the foreground and the
 * background, which createView leaves invisible, are shown.
 */
public final class BackgroundLoadListener implements ImageLoader.LoadListener {
    public final FullScreenNativeAd ad;

    public BackgroundLoadListener(FullScreenNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onLoadEnd(boolean loaded) {
        // Each view is null-checked on its own, so a missing foreground still lets the background
        // appear.
        if (ad.foreground != null) {
            ad.foreground.setVisibility(View.VISIBLE);
        }
        if (ad.background != null) {
            ad.background.setVisibility(View.VISIBLE);
        }
    }
}
