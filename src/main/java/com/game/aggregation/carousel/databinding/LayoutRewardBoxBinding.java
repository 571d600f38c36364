/*
 * Binds the reward box: a FrameLayout holding the box ImageView and the countdown TextView. Both
 * inflate overloads end in bind, which does the id lookups. The one-argument form inflates with no
 * parent, so the root gets no layout params from a parent.
 */
package com.game.aggregation.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.game.aggregation.carousel.R;

/**
 * View binding of layout_reward_box: the box picture and its countdown text.
 */
public final class LayoutRewardBoxBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivReward;
    public final TextView tvRewardCountDown;

    private LayoutRewardBoxBinding(FrameLayout rootView, ImageView ivReward, TextView tvRewardCountDown) {
        this.rootView = rootView;
        this.ivReward = ivReward;
        this.tvRewardCountDown = tvRewardCountDown;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutRewardBoxBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToParent false, the view is created detached and addView is
        // never reached.
        return inflate(inflater, null, false);
    }

    public static LayoutRewardBoxBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_reward_box, parent, false);
        // parent is used only here and for the layout params above. It must be non-null when
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutRewardBoxBinding bind(View rootView) {
        return new LayoutRewardBoxBinding((FrameLayout) rootView,
                (ImageView) rootView.findViewById(R.id.ivReward),
                (TextView) rootView.findViewById(R.id.tvRewardCountDown));
    }
}
