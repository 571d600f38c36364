/*
 * Wraps an already-inflated common title bar. bind takes its RelativeLayout root and finds the
 * back ImageView and the title TextView inside it. There is no inflate method, so this binding
 * only wraps views created elsewhere.
 */
package com.game.aggregation.carousel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.game.aggregation.carousel.R;

/**
 * View binding of layout_common_title: the back button and the title of a screen's title bar.
 */
public final class LayoutCommonTitleBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final ImageView ivTitleBack;
    public final TextView tvTitleTitle;

    private LayoutCommonTitleBinding(RelativeLayout rootView, ImageView ivTitleBack, TextView tvTitleTitle) {
        this.rootView = rootView;
        this.ivTitleBack = ivTitleBack;
        this.tvTitleTitle = tvTitleTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static LayoutCommonTitleBinding bind(View rootView) {
        // Each lookup searches rootView and everything under it. A missing id leaves that field
        // null.
        return new LayoutCommonTitleBinding((RelativeLayout) rootView,
                (ImageView) rootView.findViewById(R.id.ivTitleBack),
                (TextView) rootView.findViewById(R.id.tvTitleTitle));
    }
}
