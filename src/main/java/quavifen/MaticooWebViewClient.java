/*
 * WebView page callbacks drive two views of the wrapper. A start shows the bar and clears the
 * overlay, and a finish hides the bar. A main-frame error hides the bar and shows the overlay,
 * while MaticooWebChromeClient fills the bar's progress in between.
 */
package quavifen;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.game.aggregation.carousel.score.view.WebViewMaticooWrapper;

/**
 * Drives the Maticoo wrapper's progress bar and overlay: the bar shows while a page loads, the
 * overlay covers the page after a failed page load and goes away when the next page starts.
 */
public class MaticooWebViewClient extends WebViewClient {
    private final WebViewMaticooWrapper wrapper;

    public MaticooWebViewClient(WebViewMaticooWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        wrapper.progressBar.setVisibility(View.VISIBLE);
        // Clearing the overlay here means a retry or a new navigation after a failure starts with
        // the page visible.
        wrapper.fragment.setVisibility(View.GONE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        wrapper.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Only a failed page covers it; a failed sub-resource (an image, a script) leaves it shown.
        if (!request.isForMainFrame()) {
            return;
        }
        // onPageFinished may still follow the error, so the bar is hidden here too; the overlay
        // stays until the next onPageStarted removes it.
        wrapper.progressBar.setVisibility(View.GONE);
        wrapper.fragment.setVisibility(View.VISIBLE);
    }
}
