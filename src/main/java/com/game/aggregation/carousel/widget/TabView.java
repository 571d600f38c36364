/*
 * TextView used as a centred, clickable tab. setXPercentage sets its text colour by interpolating
 * between the grey and the selected colour.
 */
package com.game.aggregation.carousel.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A bottom tab. Its colour follows how selected it is: 0 is grey, 1 is the selected colour, and a
 * value in between, while the pager scrolls, blends the two.
 */
public class TabView extends TextView {
    private static final int COLOR_NORMAL = 0xFF8A8A8A;
    private static final int COLOR_SELECTED = 0xFFE65100;

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // Starts at 0, so a new tab is grey until it is told otherwise.
        setXPercentage(0f);
    }

    public void setXPercentage(float percentage) {
        // A fraction of 0 yields COLOR_NORMAL and 1 yields COLOR_SELECTED. showSelected is the 1
        // case.
        setTextColor((Integer) new ArgbEvaluator().evaluate(percentage, COLOR_NORMAL, COLOR_SELECTED));
    }

    public void showSelected() {
        setXPercentage(1f);
    }
}
