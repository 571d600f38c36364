package com.applovin.impl;

import android.view.View;

import com.brivatix.mads.view.TextProgress;

import mads.nativead.SimpleNativeAd;

/**
 * R8-merged lambda of SimpleNativeAd.ClickListener: a press of the call-to-action TextProgress is
 * reported as a "cardbutton" click.
 */
public final class h10 implements TextProgress.ButtonClickListener {
    public final SimpleNativeAd.ClickListener listener;
    public final View view;

    public h10(SimpleNativeAd.ClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onButtonClick() {
        listener.onButtonClick(view);
    }
}
