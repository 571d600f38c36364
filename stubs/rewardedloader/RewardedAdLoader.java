// Stand-in for the ad SDK's rewarded loader; showAd() starts FullScreenActivity with the loaded ad.
package rewardedloader;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.brivatix.ads.AdError;
import com.brivatix.ads.AdFormat;
import com.brivatix.mads.FullScreenActivity;

import adinfo.AdInfo;
import loader.FullScreenAdLoader;

public class RewardedAdLoader extends FullScreenAdLoader {
    public RewardedAdLoader(Context context, AdInfo adRequest) {
        super(context, adRequest, AdFormat.REWARDED_AD);
    }

    public void showAd() {
        try {
            FullScreenActivity.start(context, fullScreenAd);
        } catch (ActivityNotFoundException e) {
            listener.onError(new AdError(2001, "Activity not found - did you declare it in AndroidManifest.xml?"));
        }
    }
}
