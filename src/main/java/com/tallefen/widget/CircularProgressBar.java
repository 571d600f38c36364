/*
 * Forces indeterminate mode after the XML attributes are applied, so an indeterminate setting in
 * the layout is overridden.
 */
package com.tallefen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The round loading spinner.
 */
public class CircularProgressBar extends ProgressBar {
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
