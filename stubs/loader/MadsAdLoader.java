// Stand-in for the ad SDK's loader of one Mads ad: startLoad() asks the ad server, keeps the ad and
// ends in onAdDataLoaded() or onLoadFailed().
package loader;

import android.content.Context;

import com.brivatix.ads.AdError;

import addata.Ad;
import adinfo.AdInfo;

public abstract class MadsAdLoader extends AdLoader {
    public final Context context;
    public final AdInfo adRequest;
    private Ad ad;

    public MadsAdLoader(Context context, AdInfo adRequest) {
        this.context = context;
        this.adRequest = adRequest;
    }

    public abstract void onLoadFailed(AdError error);

    public abstract void onAdDataLoaded();

    public void startLoad() {
        AdServer.request(adRequest, new AdServer.Callback() {
            @Override
            public void onAd(Ad loaded) {
                ad = loaded;
                onAdDataLoaded();
            }

            @Override
            public void onError(AdError error) {
                onLoadFailed(error);
            }
        });
    }

    public boolean isNativeLoader() {
        return false;
    }

    public boolean isExpired() {
        return ad != null && !ad.isAvailable();
    }

    @Override
    public Ad getAd() {
        return ad;
    }
}
