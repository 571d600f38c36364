/*
 * Wraps one centred TextView that fills the box; the click handler installed in the constructor
 * forwards to the stored ButtonClickListener through performButtonClick.
 */
package com.brivatix.mads.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The call-to-action button of an ad: its text in a box. A click hands the button listener to
 * performButtonClick(), which runs it.
 */
public class TextProgress extends FrameLayout {

    /** Told when the button is pressed. */
    public interface ButtonClickListener {
        void onButtonClick();
    }

    private final TextView textView;
    private ButtonClickListener buttonClickListener;

    public TextProgress(Context context) {
        this(context, null);
    }

    public TextProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Calling setOnClickListener on this view later replaces this handler, after which the
        // ButtonClickListener no longer runs.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click before any listener is set does nothing.
                if (buttonClickListener != null) {
                    performButtonClick(buttonClickListener);
                }
            }
        });
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * Replaces any earlier listener; null turns clicks into no-ops.
     */
    public void setOnButtonClickListener(ButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    /** Runs the button's action: the given listener. */
    public void performButtonClick(ButtonClickListener listener) {
        listener.onButtonClick();
    }
}
