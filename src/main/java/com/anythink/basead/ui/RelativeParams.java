package com.anythink.basead.ui;

import android.widget.RelativeLayout;

/**
 * R8-outlined RelativeLayout.LayoutParams creation with one rule (for example 13,
 * RelativeLayout.CENTER_IN_PARENT).
 */
public final class d_2 {

    public static RelativeLayout.LayoutParams b(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
