/*
 * Binds the integration-wall layout: a FrameLayout root that holds a WebViewWrapper. inflate
 * creates the views and passes the root to bind, which finds the wrapper by id, so every instance
 * is built through bind.
 */
package com.game.aggregation.carousel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.aggregation.carousel.R;
import com.game.aggregation.carousel.score.view.WebViewWrapper;

/**
 * View binding of fragment_integration_wall: the reward wall's WebView wrapper.
 */
public final class FragmentIntegrationWallBinding {
    private final FrameLayout rootView;
    public final WebViewWrapper mWebViewWrapper;

    private FragmentIntegrationWallBinding(FrameLayout rootView, WebViewWrapper mWebViewWrapper) {
        this.rootView = rootView;
        this.mWebViewWrapper = mWebViewWrapper;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentIntegrationWallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so parent only supplies layout params here. Adding it
        // to the parent depends only on attachToParent, and parent must be non-null when that flag
        // is true.
        View root = inflater.inflate(R.layout.fragment_integration_wall, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIntegrationWallBinding bind(View rootView) {
        // findViewById returns null when no view has that id. The cast of the root throws if the
        // root is not a FrameLayout.
        return new FragmentIntegrationWallBinding((FrameLayout) rootView,
                (WebViewWrapper) rootView.findViewById(R.id.mWebViewWrapper));
    }
}
