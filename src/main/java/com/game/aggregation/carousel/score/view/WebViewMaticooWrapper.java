/*
 * Wraps a WebView with a progress bar and an overlay frame, inflated from the same layout as
 * WebViewWrapper, and sets the WebView up for script-driven pages that use DOM storage, databases,
 * geolocation and file access. The view client and chrome client are built with this wrapper,
 * which exposes its views through public fields and getters. Unlike WebViewWrapper it has no load
 * listener, no load-result report and no loadUrl method, so callers load pages through getWebView.
 */
package com.game.aggregation.carousel.score.view;

import com.game.aggregation.carousel.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;

import quavifen.MaticooWebChromeClient;
import quavifen.MaticooWebViewClient;

public class WebViewMaticooWrapper extends RelativeLayout {
    public WebView webView;
    public ProgressBar progressBar;
    public  FrameLayout fragment;
    public String url;

    public WebViewMaticooWrapper(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewMain = inflater.inflate(R.layout.webview_wrapper_layout, this);
        webView = viewMain.findViewById(R.id.webView);
        progressBar = viewMain.findViewById(R.id.carousel_wv_progress_bar);
        fragment = viewMain.findViewById(R.id.web_fragment);
        // Even an empty listener makes the overlay clickable, so taps on it are consumed instead
        // of passing through to views behind it.
        fragment.setOnClickListener(view -> {

        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDatabaseEnabled(true);
        settings.setSaveFormData(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        // 让 webview 支持<meta>标签的viewport属性
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Mixed content mode is set only on API levels above Lollipop, that is 22 and up.
        if ( android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setWebViewClient(new MaticooWebViewClient(this));
        webView.setWebChromeClient(new MaticooWebChromeClient(this));
    }

    public FrameLayout getFragment() {
        return fragment;
    }

    public String getUrl() {
        return url;
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Resolves the drawable through the progress bar's own context resources.
     */
    public void setProgressDrawable(@DrawableRes int resid) {
        progressBar.setProgressDrawable(progressBar.getContext().getResources().getDrawable(resid));
    }
}
