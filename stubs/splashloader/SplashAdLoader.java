// Stand-in for the ad SDK's splash loader; fullScreenAd is the ad SplashAdActivity shows.
package splashloader;

import android.content.Context;

import com.brivatix.ads.AdFormat;

import adinfo.AdInfo;
import loader.FullScreenAdLoader;

public class SplashAdLoader extends FullScreenAdLoader {
    public SplashAdLoader(Context context, AdInfo adRequest) {
        super(context, adRequest, AdFormat.SPLASH);
    }
}
