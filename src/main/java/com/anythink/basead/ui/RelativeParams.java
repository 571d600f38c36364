/*
 * Builds RelativeLayout.LayoutParams of the given size with one verb rule added. The width and
 * height may be pixel sizes or MATCH_PARENT / WRAP_CONTENT.
 */
package com.anythink.basead.ui;

import android.widget.RelativeLayout;

/**
 * RelativeLayout.LayoutParams creation with one rule (for example 13,
 * RelativeLayout.CENTER_IN_PARENT).
 */
public final class RelativeParams {

    public static RelativeLayout.LayoutParams withRule(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        // addRule(int) sets the rule with the anchor TRUE, so it suits parent-relative rules but
        // not ones that need a sibling id.
        params.addRule(rule);
        return params;
    }
}
