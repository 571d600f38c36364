/*
 * Adapts the TextProgress button callback to SimpleNativeAd.ClickListener. onButtonClick carries
 * no view, so the view captured at construction is passed on instead. Every press forwards the
 * same view.
 */
package com.applovin.impl;

import android.view.View;

import com.brivatix.mads.view.TextProgress;

import mads.nativead.SimpleNativeAd;

/**
 * Hands a press of the call-to-action TextProgress to SimpleNativeAd.ClickListener, which reports
 * it as a "cardbutton" click.
 */
public final class ButtonClickForwarder implements TextProgress.ButtonClickListener {
    public final SimpleNativeAd.ClickListener listener;
    public final View view;

    public ButtonClickForwarder(SimpleNativeAd.ClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public final void onButtonClick() {
        listener.onButtonClick(view);
    }
}
