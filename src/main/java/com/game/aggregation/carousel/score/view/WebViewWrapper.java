/*
 * Hosts a WebView with a progress bar and an error overlay, all inflated from one layout, and
 * configures the WebView for script-driven pages. WebViewWrapperClient and WrapperWebChromeClient
 * receive this wrapper and work through its public fields: the client toggles progressBar and the
 * overlay frame, calls the page load listener and uses loadResultReported to send one success or
 * failure event per wrapper. Callers load pages through loadUrl, which records the url first so
 * getUrl matches the last requested page, and may register a PageLoadListener to follow each load.
 */
package com.game.aggregation.carousel.score.view;

import com.game.aggregation.carousel.R;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import quavifen.FragmentClickListener;
import quavifen.WrapperWebChromeClient;

import event.EventReporter;
import app.AppContext;
import logging.Logger2;

public class WebViewWrapper extends RelativeLayout {
    public WebView webView;

    public ProgressBar progressBar;
    public FrameLayout fragment;
    public String url;
    /**
     * WebViewWrapperClient flips this with compareAndSet, so only the first failed page load
     * reports a failure for this wrapper. Nothing shown resets it.
     */
    public final AtomicBoolean loadResultReported = new AtomicBoolean(false);
    public final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * A single listener; setting a new one replaces the old, and while it is null the client skips
     * the callbacks.
     */
    public PageLoadListener listener;

    public static final int STATE_IDLE = 0;

    /**
     * The client calls onLoadStart on each page start, onLoadFinish on each page finish and
     * onLoadError only for errors of the main frame, not of sub-resources.
     */
    public interface PageLoadListener {
        void onLoadStart();

        void onLoadFinish();

        void onLoadError();
    }
    public WebViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewMain = inflater.inflate(R.layout.webview_wrapper_layout, this);
        webView = viewMain.findViewById(R.id.webView);
        progressBar = viewMain.findViewById(R.id.carousel_wv_progress_bar);
        ImageView closeIcon = viewMain.findViewById(R.id.error_close_icon);
        TextView reloadButton = viewMain.findViewById(R.id.error_retry_btn);
        TextView errorTip = viewMain.findViewById(R.id.error_tip);
        fragment = viewMain.findViewById(R.id.web_fragment);
        // Overlay taps go to FragmentClickListener, which is given this wrapper and the context.
        fragment.setOnClickListener(new FragmentClickListener(this, context));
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
        // 让 webview 支持<meta>标签的viewport属性
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // Runs only on API levels above Lollipop, that is 22 and up.
        if ( android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webView.setHorizontalScrollBarEnabled(false);
        webView.setScrollbarFadingEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        webView.setWebViewClient(new WebViewWrapperClient(this));
        webView.setWebChromeClient(new WrapperWebChromeClient(this));
    }

    /**
     * Static entry the client uses to reach the private report method.
     */
    public static void reportLoadUrlResult(WebViewWrapper wrapper, boolean success) {
        wrapper.setLoadUrlResult(success);
    }

    /**
     * The url is stored before loading so getUrl already returns it while the page is still
     * loading.
     */
    public void loadUrl(String url) {
        Log.i("WebViewWrapper", "h5 load url:"+url);
        this.url = url;
        webView.loadUrl(url);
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

    public void setPageLoadListener(PageLoadListener listener) {
        this.listener = listener;
    }
    /**
     * Maps the result to a page path, success to /H5/preload/success and failure to
     * /H5/preload/fail, and sends it under pve_cur as a result_content event through EventReporter
     * with the global app context; a null context is only logged and the event is still built.
     */
    private void setLoadUrlResult(boolean success) {

        String page = success ? "/H5/preload/success" : "/H5/preload/fail";
        Context context = AppContext.context;
        HashMap<String, String> map = new HashMap<>();
        if (context == null) {
            Logger2.error("PlayItStatusHelper", "iContext is null");
        }
        map.put("pve_cur", page);
        new EventReporter(context, "result_content", map, null).report();
    }

    public void setProgressDrawable(@DrawableRes int resid) {
        progressBar.setProgressDrawable(progressBar.getContext().getResources().getDrawable(resid));
    }
}
