/*
 * Holds only the FrameLayout root of activity_main; there are no child view fields and no bind
 * method.
 */
package com.game.aggregation.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.game.aggregation.carousel.R;

/**
 * View binding of layout activity_main.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params; the
        // cast needs a FrameLayout root.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((FrameLayout) root);
    }
}
