// Stand-in for the ad SDK's loaded native item: a loaded result that also carries its ad data.
package adcore;

import addata.Ad;
import adinfo.AdInfo;

public class MultiAdItem extends LoadedAd {
    public Ad adData;
    public boolean prepared;

    public MultiAdItem(AdInfo adInfo, BaseAd baseAd) {
        super(adInfo, baseAd);
    }

    /** Told when the native views are registered. */
    public void onPrepared() {
        prepared = true;
    }
}
