// Stand-in for the ad SDK's multi-native loader: load() asks the ad server for adCount ads for the
// placement and ends in listener.onLoaded() or listener.onError().
package multinative;

import android.content.Context;

import com.brivatix.ads.AdError;

import java.util.ArrayList;
import java.util.List;

import addata.Ad;
import adinfo.AdInfo;
import loader.AdServer;

public class MultiNativeLoader {
    /** How many ads one load asks for. */
    public static int adCount = 2;

    public final Context context;
    public final AdInfo adRequest;
    public MultiNativeAdListener listener;
    private final List<Ad> adList = new ArrayList<>();

    public MultiNativeLoader(Context context, AdInfo adRequest) {
        this.context = context;
        this.adRequest = adRequest;
    }

    public void load() {
        adList.clear();
        for (int i = 0; i < adCount; i++) {
            final AdError[] failed = new AdError[1];
            AdServer.request(adRequest, new AdServer.Callback() {
                @Override
                public void onAd(Ad ad) {
                    adList.add(ad);
                }

                @Override
                public void onError(AdError error) {
                    failed[0] = error;
                }
            });
            if (failed[0] != null) {
                adList.clear();
                if (listener != null) {
                    listener.onError(failed[0]);
                }
                return;
            }
        }
        if (listener != null) {
            listener.onLoaded();
        }
    }

    /** Expired when no loaded ad is still available. */
    public boolean isExpired() {
        for (Ad ad : adList) {
            if (ad.isAvailable()) {
                return false;
            }
        }
        return !adList.isEmpty();
    }

    public List<Ad> getAdList() {
        return adList;
    }
}
