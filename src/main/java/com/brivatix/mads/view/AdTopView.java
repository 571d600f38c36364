/*
 * Builds its three children in code rather than from a layout: the label at the start, the hidden
 * volume icon in the centre and an X at the end. Apart from the finish click listener and the
 * volume visibility, the setters only record their arguments in public fields. Nothing in this
 * class reads adFormat, jsTag, lastEvent or paused back.
 */
package com.brivatix.mads.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivatix.ads.AdFormat;

/**
 * The bar over a full-screen ad: an "Ad" label for the format, the volume button of video ads and
 * the finish button that closes the ad. It keeps the JS tag and the last event the ad hands it.
 */
public class AdTopView extends FrameLayout {
    public final TextView labelView;
    public final ImageView volumeView;
    public final TextView finishView;
    public AdFormat adFormat;
    public String jsTag;
    public String lastEvent;
    public boolean paused;

    public AdTopView(Context context) {
        this(context, null);
    }

    /**
     * The two-argument form is the one XML inflation calls; both constructors build the same
     * children.
     */
    public AdTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        labelView = new TextView(context);
        labelView.setTextColor(Color.WHITE);
        labelView.setText("Ad");
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        volumeView = new ImageView(context);
        // Hidden until setVolumeVisible(true) is called.
        volumeView.setVisibility(View.GONE);
        addView(volumeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        finishView = new TextView(context);
        finishView.setTextColor(Color.WHITE);
        finishView.setText("X");
        addView(finishView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    /**
     * Stored only; the label stays "Ad" whatever the format.
     */
    public void setAdFormat(AdFormat format) {
        this.adFormat = format;
    }

    public void setOnFinishClickListener(View.OnClickListener listener) {
        finishView.setOnClickListener(listener);
    }

    public ImageView getVolumeView() {
        return volumeView;
    }

    public void setVolumeVisible(boolean visible) {
        volumeView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void callJsTag(String jsTag) {
        this.jsTag = jsTag;
    }

    public void pause() {
        // Set here and never cleared by this class.
        paused = true;
    }

    public void onEvent(String event) {
        lastEvent = event;
    }
}
