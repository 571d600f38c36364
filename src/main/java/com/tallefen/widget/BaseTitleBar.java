/*
 * Builds its two children in code: a close-style icon pinned to the start and vertically centred,
 * and a title centred in the bar. setConfig then shows or hides each one and sets the click
 * handler and text. Until setConfig is called, both children are visible and the icon has no click
 * listener.
 */
package com.tallefen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A title bar with a back button on the left and a centred title.
 */
public class BaseTitleBar extends FrameLayout {

    public static class Config {
        public boolean showBack;
        public boolean showTitle;
        public View.OnClickListener onLeftClick;
        public String title;
    }

    public final ImageView backView;
    public final TextView titleView;

    public BaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        backView = new ImageView(context);
        backView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        addView(backView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
        titleView = new TextView(context);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setConfig(Config config) {
        backView.setVisibility(config.showBack ? VISIBLE : GONE);
        // A null onLeftClick clears any listener set by an earlier call.
        backView.setOnClickListener(config.onLeftClick);
        titleView.setVisibility(config.showTitle ? VISIBLE : GONE);
        titleView.setText(config.title);
    }
}
