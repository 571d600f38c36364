// Stand-in for the ad SDK's web view of a web (JS tag) ad: a plain WebView whose page events go to
// the Listener given with the URL.
package webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdWebView {
    public final WebView webView;
    /** Whether the page may run MRAID calls (JS tags and feed ads). */
    public final boolean mraidEnabled;
    public String loadedUrl;

    public interface Listener {
        void onPageFinished(WebView webView);

        boolean onRenderProcessGone();

        void onReceivedError(String description, String failingUrl);

        boolean shouldOverrideUrlLoading(View view, String url);
    }

    public AdWebView(Context context, boolean mraidEnabled) {
        this.webView = new WebView(context);
        this.mraidEnabled = mraidEnabled;
        webView.getSettings().setJavaScriptEnabled(true);
    }

    public View getView() {
        return webView;
    }

    public void load(String url, final Listener listener) {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String finishedUrl) {
                listener.onPageFinished(view);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    listener.onReceivedError(String.valueOf(error.getDescription()), request.getUrl().toString());
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String overrideUrl) {
                return listener.shouldOverrideUrlLoading(view, overrideUrl);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, android.webkit.RenderProcessGoneDetail detail) {
                return listener.onRenderProcessGone();
            }
        });
        loadedUrl = url;
        webView.loadUrl(url);
    }

    public void destroy() {
        webView.destroy();
    }
}
