/*
 * Holds the views of activity_about, looked up once by id in bind, so callers reach them as
 * fields; both inflate forms end in bind on the inflated root.
 */
package com.game.aggregation.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.game.aggregation.carousel.R;

/**
 * View binding of activity_about: the title bar, the logo, the app name and its version.
 */
public final class ActivityAboutBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LayoutCommonTitleBinding titleView;
    public final ImageView ivLogoAbout;
    public final TextView tvAppName;
    public final TextView tvAppVersion;

    private ActivityAboutBinding(LinearLayout rootView, LayoutCommonTitleBinding titleView,
                                 ImageView ivLogoAbout, TextView tvAppName, TextView tvAppVersion) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.ivLogoAbout = ivLogoAbout;
        this.tvAppName = tvAppName;
        this.tvAppVersion = tvAppVersion;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, so the root view, not the parent,
        // is returned and bound; the parent still supplies the root's layout params. Passing
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAboutBinding bind(View rootView) {
        // The root must be a LinearLayout or the cast throws; view ids not found yield null view
        // fields.
        return new ActivityAboutBinding((LinearLayout) rootView,
                LayoutCommonTitleBinding.bind(rootView.findViewById(R.id.titleView)),
                (ImageView) rootView.findViewById(R.id.ivLogoAbout),
                (TextView) rootView.findViewById(R.id.tvAppName),
                (TextView) rootView.findViewById(R.id.tvAppVersion));
    }
}
