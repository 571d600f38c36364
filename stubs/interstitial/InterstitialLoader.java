// Stand-in for the ad SDK's interstitial loader; launchData is the ad FullScreenActivity shows.
package interstitial;

import android.content.Context;

import com.brivatix.ads.AdFormat;

import adinfo.AdInfo;
import ads.fullscreen.BaseFullScreenAd;
import loader.FullScreenAdLoader;

public class InterstitialLoader extends FullScreenAdLoader {
    public BaseFullScreenAd launchData;

    public InterstitialLoader(Context context, AdInfo adRequest) {
        super(context, adRequest, AdFormat.INTERSTITIAL);
    }

    @Override
    protected void setFullScreenAd(BaseFullScreenAd built) {
        super.setFullScreenAd(built);
        launchData = built;
    }
}
