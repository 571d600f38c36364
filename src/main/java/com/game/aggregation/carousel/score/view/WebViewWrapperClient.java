/*
 * Drives one WebViewWrapper's progress bar, error overlay, page load listener and one-time load
 * result from WebView page events. A page start shows the progress bar, schedules the overlay to
 * hide and calls onLoadStart; a finish hides the progress bar, calls onLoadFinish and reports
 * success; a main-frame error hides the progress bar, shows the overlay, calls onLoadError and
 * reports failure. Every error, main frame or not, is logged and, on API 23 and up, collected as a
 * stats event. Because finish and error share the wrapper's loadResultReported flag, whichever
 * flips it first fixes the reported result for the wrapper's lifetime.
 */
package com.game.aggregation.carousel.score.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melrora.base.core.stats.StatsCollector;

import java.util.HashMap;

import logging.Logger2;
import app.AppContext;

public class WebViewWrapperClient extends WebViewClient {
    public final WebViewWrapper wrapper;

    public WebViewWrapperClient(WebViewWrapper wrapper) {
        super();
        this.wrapper = wrapper;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The progress bar hides on every finish, whatever the outcome of the load.
        wrapper.progressBar.setVisibility(View.GONE);
        if (wrapper.listener != null) {
            wrapper.listener.onLoadFinish();
        }
        // Only the first load result of this wrapper is reported.
        if (wrapper.loadResultReported.compareAndSet(false, true)) {
            WebViewWrapper.reportLoadUrlResult(wrapper, /*success = */true);
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        wrapper.progressBar.setVisibility(View.VISIBLE);
        // The error overlay of an earlier failed load goes away 500 ms after each page start.
        wrapper.fragment.postDelayed(
                () -> wrapper.fragment.setVisibility(View.GONE), 500);
        if (wrapper.listener != null) {
            wrapper.listener.onLoadStart();
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // A failed sub-resource (an image, a script) is only logged and reported as reward_error;
        // the page itself loaded.
        if (request.isForMainFrame()) {
            wrapper.progressBar.setVisibility(View.GONE);
            wrapper.fragment.setVisibility(View.VISIBLE);
        }
        Log.i("WebViewWrapper", "requset: " + request.getRequestHeaders().toString() + "\n-----" + request.getUrl());
        // getDescription and getErrorCode of WebResourceError exist only from API 23, hence the
        // version checks around both the log and the stats.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.i("WebViewWrapper", "error:" + error.getDescription().toString() + "\n----" + error.getErrorCode());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Context context = AppContext.context;
            HashMap<String, String> map = new HashMap<>();
            if (context == null) {
                Logger2.error("PlayItStatusHelper", "iContext is null");
            }
            map.put("pve_cur", "/home/money/page");
            map.put("request_url", request.getUrl().toString());
            map.put(("request_header"), request.getRequestHeaders().toString());
            map.put("error_code", String.valueOf(error.getErrorCode()));
            map.put("error_des", error.getDescription().toString());
            // The name check never fails for this literal, so the event is collected exactly when
            // the app context is non-null.
            if (context != null && !TextUtils.isEmpty("reward_error")) {
                StatsCollector.collect(context, "reward_error", map);
            } else {
                Logger2.debug("PlayItStatusHelper", "can't collect()");
            }
        }

        // Returning here keeps onLoadError and the failure report for main-frame errors only.
        if (!request.isForMainFrame()) {
            return;
        }
        if (wrapper.listener != null) {
            wrapper.listener.onLoadError();
        }

        // Only the first failed page load on this wrapper reports the failed preload.
        if (wrapper.loadResultReported.compareAndSet(false, true)) {
            WebViewWrapper.reportLoadUrlResult(wrapper, /*success = */false);
        }
    }

    /**
     * Defers to the default, which returns false, so the WebView loads every link itself.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request);
    }
}
