// Stand-in for the ad server: it answers every request with one plain placeholder ad for the
// requested placement, or with the error a test set in nextError (used once).
package loader;

import com.brivatix.ads.AdError;

import addata.Ad;
import addata.AdContent;
import adinfo.AdInfo;

public final class AdServer {
    /** Creative type of the ads served (AdContent.TYPE_*). */
    public static int creativeType = AdContent.TYPE_IMAGE;
    /** When set, the next request fails with it. */
    public static AdError nextError;
    private static int served;

    public interface Callback {
        void onAd(Ad ad);

        void onError(AdError error);
    }

    public static void request(AdInfo request, Callback callback) {
        AdError error = nextError;
        if (error != null) {
            nextError = null;
            callback.onError(error);
            return;
        }
        callback.onAd(placeholder(request.placementId));
    }

    public static Ad placeholder(String placementId) {
        served++;
        Ad ad = new Ad();
        ad.adId = "ad" + served;
        ad.adKey = "key" + served;
        ad.creativeId = "cr" + served;
        ad.placementId = placementId;
        ad.time = System.currentTimeMillis();
        ad.expireTime = ad.time + 3600000L;
        ad.bid = 100L;
        ad.clickUrl = "https://example.com/ad/" + served;
        AdContent creative = new AdContent();
        creative.type = creativeType;
        creative.title = "Ad title " + served;
        creative.text = "Ad text " + served;
        creative.content = "Ad content " + served;
        creative.callToAction = "Install";
        creative.iconUrl = "https://example.com/icon.png";
        creative.imageUrl = "https://example.com/image.png";
        creative.width = 320;
        creative.height = 50;
        if (creativeType == AdContent.TYPE_VIDEO || creativeType == AdContent.TYPE_NATIVE) {
            creative.videoUrl = "https://example.com/video.mp4";
            creative.duration = 15;
            ad.resourceUrl = creative.videoUrl;
        }
        if (creativeType == AdContent.TYPE_NATIVE) {
            creative.subTitle = "Ad subtitle " + served;
            creative.buttonText = "Install";
        }
        if (creativeType == AdContent.TYPE_WEB) {
            creative.jsTag = "<script src=\"https://example.com/tag.js\"></script>";
            creative.width = 320;
            creative.height = 480;
        }
        ad.creative = creative;
        return ad;
    }
}
