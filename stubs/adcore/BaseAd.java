// Stand-in for the ad SDK's mediation base of one network's ad: load() runs the adapter's
// innerLoad(), and load results and ad actions go to the host's IAdListener.
package adcore;

import android.content.Context;

import com.brivatix.ads.AdError;
import com.brivatix.ads.AdFormat;
import com.brivatix.ads.base.IAdListener;

import java.util.Map;

import adinfo.AdInfo;

public abstract class BaseAd {
    private final Context context;
    public String mSpotId;
    private final AdInfo adInfo;
    public IAdListener listener;

    public BaseAd(Context context, String spotId, Map<String, String> extras) {
        this.context = context;
        this.mSpotId = spotId;
        this.adInfo = new AdInfo(spotId, extras);
    }

    public Context getContext() {
        return context;
    }

    public String getPlacementId() {
        return mSpotId;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setAdListener(IAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        innerLoad();
    }

    public void innerLoad() {
    }

    public String getNetworkId() {
        return "";
    }

    public String getAdDetail() {
        return "";
    }

    /** The network's own bid, when it has none: 0. */
    public long getBid() {
        return 0L;
    }

    public String getTrackKey() {
        return "";
    }

    public void notifyAdAction(IAdListener.AdAction action) {
        notifyAdAction(action, null);
    }

    public void notifyAdAction(IAdListener.AdAction action, Map<String, Object> extras) {
        if (listener != null) {
            listener.onAdAction(this, action, extras);
        }
    }

    public void onAdLoaded(LoadedAd loadedAd) {
        if (listener != null) {
            listener.onAdLoaded(loadedAd);
        }
    }

    public void onAdLoadError(AdError error) {
        if (listener != null) {
            listener.onAdLoadError(error);
        }
    }

    public abstract AdFormat getAdFormat();

    public abstract boolean isAdReady();

    /** Frees what the ad holds; nothing by default. */
    public void destroy() {
    }
}
