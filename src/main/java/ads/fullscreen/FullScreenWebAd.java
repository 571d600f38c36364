/*
 * Full-screen web ad rendered in an AdWebView. loadUrl must run before createView. It checks the
 * JS tag, creates the web view, resolves the tag in a background task step and then loads it with
 * a WebViewClientAdapter. createView fits the creative's width and height into the display while
 * keeping the aspect ratio, stores that as adSize and places the existing web view in the
 * foreground frame. The adapter uses pageLoaded to tell the initial load apart from later link
 * taps, which it treats as clicks.
 */
package ads.fullscreen;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.game.aggregation.carousel.R;
import com.brivatix.ads.AdError;
import com.brivatix.mads.view.AdTopView;

import addata.AdContent;
import common.TaskHelper;
import common.TaskRunner;
import jstag.JsTagHelper;
import mads.config.MadsConfig;
import util.AdViewUtil;
import webview.AdWebView;

public final class FullScreenWebAd extends BaseFullScreenAd {

    public AdWebView webView;
    public boolean pageLoaded = false;
    public AdTopView topView;

    @Override
    public final View createView(Context context) {
        if (adInfo == null || adInfo.getAdContent() == null) {
            return null;
        }

        View view = View.inflate(context, R.layout.san_full_screen_layout, null);
        FrameLayout flForeground = view.findViewById(R.id.fl_foreground);
        topView = view.findViewById(R.id.ad_top_view);
        topView.setAdFormat(format);
        topView.setOnFinishClickListener(new com.applovin.impl.sdk.ad.FinishClickListener(this, 6));
        adjustTopMargin(view);

        AdContent content = adInfo.getAdContent();
        int actualWidth = (int) content.width;
        int actualHeight = (int) content.height;

        // Fit the creative into the window while keeping its aspect ratio
        Point adSize = null;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int displayWidth = wm.getDefaultDisplay().getWidth();
        int displayHeight = wm.getDefaultDisplay().getHeight();
        float ratioX = displayWidth / (float) actualWidth;
        float ratioY = displayHeight / (float) actualHeight;
        // The smaller scale factor wins, so the creative fits on both axes. Example: a 320x480
        // creative on a 1080x1920 display gives ratioX 3.375 and ratioY 4.0, so the size is 1080
        // by min(1620, 1920), which is 1080x1620.
        if (ratioX < ratioY) {
            int adjustX = displayWidth;
            int adjustY = Math.min((int) (actualHeight * ratioX), displayHeight);
            adSize = new Point(adjustX, adjustY);
        } else {
            int adjustX = Math.min((int) (actualWidth * ratioY), displayWidth);
            int adjustY = displayHeight;
            adSize = new Point(adjustX, adjustY);
        }
        this.adSize = adSize;

        RelativeLayout.LayoutParams layoutParams;
        // Layout mode 1 fills the parent. Otherwise the frame wraps its content height.
        if (content.layoutMode == 1) {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
        } else {
            getAdSizeOrDefault();
            getAdSizeOrDefault();
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
        }
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        flForeground.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams webLayoutParams;
        {
            int layoutWidth = FrameLayout.LayoutParams.MATCH_PARENT;
            int layoutHeight;
            if (content.layoutMode == 1) {
                layoutHeight = FrameLayout.LayoutParams.MATCH_PARENT;
            } else {
                // Size mode 0 keeps the full width with the fitted height. Any other mode uses
                // both fitted dimensions, which narrows the view when the fit is limited by
                // height.
                if (content.sizeMode == 0) {

                    layoutHeight = getAdSizeOrDefault().y;
                } else {
                    layoutWidth = getAdSizeOrDefault().x;
                    layoutHeight = getAdSizeOrDefault().y;
                }
            }
            webLayoutParams = new FrameLayout.LayoutParams(layoutWidth, layoutHeight);
        }
        // Detaches the web view from any earlier parent so it can be added here; this empties that
        // whole parent.
        if (webView.getView().getParent() != null) {
            ((ViewGroup) webView.getView().getParent()).removeAllViews();
        }
        flForeground.addView(webView.getView(), 0, webLayoutParams);

        return view;
    }

    @Override
    public final void release() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    public final void loadUrl(Context context, @NonNull WebAdListener webAdListener) {
        String url = adInfo.getAdContent().jsTag;
        // An empty JS tag fails with error 1004 before any web view is created.
        if (TextUtils.isEmpty(url)) {
            webAdListener.onError(new AdError(1004, "No JsTag Data"));
            return;
        }

        // Reset so taps are not treated as clicks until the new page finishes loading.
        pageLoaded = false;
        try {
            // Passes true to createWebView for webFeed content, when isMraidBrowserEnabled is set,
            // or when the tag is not a network URL.
            boolean isWebViewFeedAd = adInfo.getAdContent().webFeed || MadsConfig.isMraidBrowserEnabled();
            webView =
                    AdViewUtil.createWebView(context, isWebViewFeedAd || !URLUtil.isNetworkUrl(url));
        } catch (Throwable e) {
            webAdListener.onError(new AdError(1004, "Create WebView failed : " + e));
            return;
        }
        TaskRunner.getInstance().execute(new TaskHelper.Task() {
            String resolvedUrl;

            @Override
            public final void execute() {
                // Network URLs pass through unchanged; anything else is converted by JsTagHelper.
                // The web view is used only later, in onPostExecute.
                resolvedUrl = URLUtil.isNetworkUrl(url) ? url : JsTagHelper.toLoadableUrl(url);
            }

            @Override
            public final void onPostExecute() {
                adInfo.isWebViewAd();
                if (!adInfo.getAdContent().webFeed) {
                    MadsConfig.isMraidBrowserEnabled();
                }
                // The adapter sets pageLoaded and forwards page results to webAdListener.
                webView.load(resolvedUrl, new WebViewClientAdapter(FullScreenWebAd.this, webAdListener));
            }
        }, 2);
    }

    @Override
    public final void callJsTag(String jsTag) {
        topView.callJsTag(jsTag);
    }

    @Override
    public final Point getAdSize(int templateId) {
        // Not used by createView, which fits the content's own width and height instead.
        return new Point(720, 1067);
    }

    @Override
    public final void onPause() {
        topView.pause();
    }

    @Override
    public final void onEvent(String s) {
        topView.onEvent(s);
    }

    /**
     * onPageLoaded fires when the page finishes loading, and onError on a load error.
     */
    public interface WebAdListener {

        void onPageLoaded();

        void onError(AdError adError);
    }

}
