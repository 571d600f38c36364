// Stand-in for the ad SDK's loader of one full-screen ad (interstitial, rewarded, splash): load()
// asks the ad server, builds the full-screen ad for the creative, binds it to listener and ends in
// listener.onLoaded() or listener.onLoadError(). Image, VAST video, native and web creatives are
// built (a web ad once its page has loaded); other kinds are reported as UN_SUPPORT_TYPE_ERROR.
package loader;

import android.content.Context;

import com.brivatix.ads.AdError;
import com.brivatix.ads.AdFormat;

import addata.Ad;
import addata.AdContent;
import adinfo.AdInfo;
import ads.fullscreen.BaseFullScreenAd;
import ads.fullscreen.FullScreenAdListener;
import ads.fullscreen.FullScreenImageAd;
import ads.fullscreen.FullScreenNativeAd;
import ads.fullscreen.FullScreenVastAd;
import ads.fullscreen.FullScreenWebAd;

public abstract class FullScreenAdLoader {
    public final Context context;
    public final AdInfo adRequest;
    public FullScreenAdListener listener;
    private final AdFormat format;
    private Ad ad;
    /** The ad built by the last load, handed to the full-screen activity. */
    public BaseFullScreenAd fullScreenAd;
    /** A web ad built by the last load whose page is still loading. */
    public BaseFullScreenAd pendingAd;

    protected FullScreenAdLoader(Context context, AdInfo adRequest, AdFormat format) {
        this.context = context;
        this.adRequest = adRequest;
        this.format = format;
    }

    public void load() {
        AdServer.request(adRequest, new AdServer.Callback() {
            @Override
            public void onAd(Ad loaded) {
                final BaseFullScreenAd built;
                switch (loaded.getCreative().type) {
                    case AdContent.TYPE_IMAGE:
                        built = new FullScreenImageAd();
                        break;
                    case AdContent.TYPE_VIDEO:
                        built = new FullScreenVastAd();
                        break;
                    case AdContent.TYPE_NATIVE:
                        built = new FullScreenNativeAd();
                        break;
                    case AdContent.TYPE_WEB:
                        built = new FullScreenWebAd();
                        break;
                    default:
                        listener.onLoadError(AdError.UN_SUPPORT_TYPE_ERROR);
                        return;
                }
                ad = loaded;
                built.format = format;
                built.bind(loaded, listener);
                if (built instanceof FullScreenWebAd) {
                    // A web ad is ready once its page has loaded.
                    pendingAd = built;
                    ((FullScreenWebAd) built).loadUrl(context, new FullScreenWebAd.WebAdListener() {
                        @Override
                        public void onPageLoaded() {
                            if (fullScreenAd == built) {
                                return;
                            }
                            setFullScreenAd(built);
                            listener.onLoaded();
                        }

                        @Override
                        public void onError(AdError adError) {
                            // After the ad was ready, page errors are the web ad's own affair.
                            if (fullScreenAd != built) {
                                listener.onLoadError(adError);
                            }
                        }
                    });
                    return;
                }
                setFullScreenAd(built);
                listener.onLoaded();
            }

            @Override
            public void onError(AdError error) {
                listener.onLoadError(error);
            }
        });
    }

    protected void setFullScreenAd(BaseFullScreenAd built) {
        fullScreenAd = built;
    }

    public boolean isReady() {
        return ad != null && fullScreenAd != null;
    }

    public boolean isExpired() {
        return ad != null && !ad.isAvailable();
    }

    public Ad getAd() {
        return ad;
    }
}
