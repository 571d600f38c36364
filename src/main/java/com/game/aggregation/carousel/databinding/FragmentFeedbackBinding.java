/*
 * Binds the feedback layout, whose root is itself a single TextView, so one view serves as both
 * the root and viewFeedback. inflate builds that view, optionally adds it to the parent, and wraps
 * it.
 */
package com.game.aggregation.carousel.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.game.aggregation.carousel.R;

/**
 * View binding of layout fragment_feedback.
 */
public final class FragmentFeedbackBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView viewFeedback;

    private FragmentFeedbackBinding(TextView rootView) {
        this.rootView = rootView;
        // The layout's root is the feedback text, so both fields point at the same view object.
        this.viewFeedback = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        TextView root = (TextView) inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentFeedbackBinding(root);
    }
}
