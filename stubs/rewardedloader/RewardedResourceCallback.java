// Stand-in for the ad SDK's callback of a rewarded ad's resource download: the ad keeps the local
// copy and is shown, or the show fails.
package rewardedloader;

import com.brivatix.ads.AdError;

import addata.Ad;
import san.download.ResourceDownloader;

public class RewardedResourceCallback implements ResourceDownloader.Callback {
    private final RewardedAdLoader loader;
    private final Ad ad;

    public RewardedResourceCallback(RewardedAdLoader loader, Ad ad) {
        this.loader = loader;
        this.ad = ad;
    }

    @Override
    public void onSuccess(String localPath) {
        ad.localResource = localPath;
        loader.showAd();
    }

    @Override
    public void onFailed(String reason) {
        loader.listener.onError(new AdError(2001, "Resource download failed: " + reason));
    }
}
