package com.applovin.impl.sdk.ad;

import android.view.View;

import ads.fullscreen.FullScreenNativeAd;
import image.ImageLoader;

/**
 * R8-moved image lambda of FullScreenNativeAd: once the background image load has ended, the
 * foreground and the background, which createView leaves invisible, are shown.
 */
public final class i_2 implements ImageLoader.LoadListener {
    public final FullScreenNativeAd ad;

    public i_2(FullScreenNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onLoadEnd(boolean loaded) {
        if (ad.foreground != null) {
            ad.foreground.setVisibility(View.VISIBLE);
        }
        if (ad.background != null) {
            ad.background.setVisibility(View.VISIBLE);
        }
    }
}
