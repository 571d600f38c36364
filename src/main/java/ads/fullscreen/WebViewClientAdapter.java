/*
 * Bridges AdWebView callbacks to a FullScreenWebAd and its load listener. Page finish sets
 * pageLoaded and reports success. Load errors report code 1004 with the description and failing
 * URL. URL loads after the page has loaded count as ad clicks.
 */
package ads.fullscreen;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.brivatix.ads.AdError;

import trigger.WebActionTrigger;
import webview.AdWebView;

public final class WebViewClientAdapter implements AdWebView.Listener {

    public final FullScreenWebAd webAd;
    public final FullScreenWebAd.WebAdListener listener;

    public WebViewClientAdapter(FullScreenWebAd webAd, FullScreenWebAd.WebAdListener webAdListener) {
        this.webAd = webAd;
        this.listener = webAdListener;
    }

    @Override
    public final void onPageFinished(WebView webView) {
        webAd.pageLoaded = true;
        listener.onPageLoaded();
    }

    @Override
    public final boolean onRenderProcessGone() {
        return false;
    }

    @Override
    public final void onReceivedError(String description, String failingUrl) {
        // An error also records an interaction on the ad data before the listener is told.
        webAd.adInfo.recordInteraction();
        listener.onError(new AdError(1004,
                                                      "onReceivedError : " + description + " failingUrl :  " + failingUrl));
    }

    @Override
    public final boolean shouldOverrideUrlLoading(View view, String url) {
        // Before pageLoaded, returning false leaves navigation to the web view. Afterwards every
        // URL is handled here as a click: the interaction is recorded, the web trigger runs with
        // the application context and the ad listener is notified. Returning true keeps the web
        // view from loading that URL itself.
        if (webAd.pageLoaded) {
            webAd.adInfo.recordInteraction();
            Context context = view.getContext();
            WebActionTrigger webActionTrigger = webAd.webActionTrigger;
            if (webActionTrigger != null) {
                webActionTrigger.performAction(context.getApplicationContext(), url);
            } else {
                com.google.android.material.slider.a_2.h("Mads.Full.Base", new Exception("WebActionTrigger is NUll!!!"));
            }
            if (webAd.listener != null) {
                webAd.listener.onClicked();
            }
            return true;
        }
        return false;
    }
}
