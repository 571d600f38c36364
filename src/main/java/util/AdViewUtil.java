/*
 * Stateless static helpers shared by the ad views. The creative-type tests read the ad's creative,
 * and isVideo feeds requiresDownload, so video is the only type that needs a download. Alongside
 * them are a web view factory, a touch-point setter and a dp conversion.
 */
package util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.text.TextUtils;

import addata.Ad;
import addata.AdContent;
import webview.AdWebView;

/**
 * Helpers of the ad views: creative type checks, the web view, touch points and sizes.
 */
public class AdViewUtil {

    /** Whether the ad's creative is a video. */
    public static boolean isVideo(Ad ad) {
        // A null ad or a null creative gives false rather than throwing.
        return ad != null && ad.getCreative() != null && ad.getCreative().type == AdContent.TYPE_VIDEO;
    }

    /** Whether the creative must be on the device before the ad is shown: video creatives. */
    public static boolean requiresDownload(Ad ad) {
        return isVideo(ad);
    }

    /** Whether the ad cannot be shown as a native ad: only image and video creatives can. */
    public static boolean isUnsupportedType(Ad ad) {
        return ad == null || ad.getCreative() == null || ad.getCreative().type == AdContent.TYPE_WEB;
    }

    /** Whether the ad's creative is a web page (a JS tag). */
    public static boolean isWebAd(Ad ad) {
        return ad.isWebViewAd();
    }

    /** Whether a full-screen native ad shows its creative in a media view: it has a video. */
    public static boolean useMediaView(AdContent content) {
        // A null or empty videoUrl gives false, so the creative is not shown in a media view.
        return !TextUtils.isEmpty(content.videoUrl);
    }

    /** A web view for a web ad; mraidEnabled lets the page make MRAID calls. */
    public static AdWebView createWebView(Context context, boolean mraidEnabled) {
        return new AdWebView(context, mraidEnabled);
    }

    /** Stores a touch point of the ad in its click info. */
    public static void setTouchPoint(Point clickInfo, int x, int y) {
        // The point is changed in place, so the caller's own object carries the coordinates
        // afterwards.
        clickInfo.set(x, y);
    }

    /** dp to px with the system density, rounded. */
    public static int dp2px(int dp) {
        // Adding 0.5 before the int cast rounds halves up: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
