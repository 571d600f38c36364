// Stand-in for the ad SDK's loaded-ad result handed to the host: the request and the ad that
// loaded.
package adcore;

import adinfo.AdInfo;

public class LoadedAd {
    public final AdInfo adInfo;
    public final BaseAd baseAd;

    public LoadedAd(AdInfo adInfo, BaseAd baseAd) {
        this.adInfo = adInfo;
        this.baseAd = baseAd;
    }
}
