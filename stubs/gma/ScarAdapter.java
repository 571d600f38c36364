// Stand-in for the concrete Unity Ads SCAR adapter (Google Mobile Ads through Unity). No ad network
// is reached: a load keeps a local ad for the placement and reports it loaded; show runs the held
// ad, which reports it opened, or reports a not-loaded GmaError.
package gma;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import scar.ads.ErrorHandler;
import scar.ads.GmaError;
import scar.ads.ScarAdBaseAdapter;
import scar.ads.ScarAdListener;
import scar.ads.ScarError;
import scar.ads.ShowAdRunnable;

public class ScarAdapter extends ScarAdBaseAdapter {

    public ScarAdapter(ErrorHandler<ScarError> errorHandler) {
        super(errorHandler);
    }

    @Override
    public void loadBannerAd(Context context, RelativeLayout container, PlacementInfo placement, int width, int height, final ScarAdListener listener) {
        adsByPlacement.put(placement.placementId, new ScarAd() {
            @Override
            public void show(Activity activity) {
                listener.onAdOpened();
            }
        });
        listener.onAdLoaded();
    }

    @Override
    public void loadInterstitialAd(Context context, PlacementInfo placement, final ScarInterstitialAdHandler handler) {
        adsByPlacement.put(placement.placementId, new ScarAd() {
            @Override
            public void show(Activity activity) {
                handler.onAdOpened();
            }
        });
        handler.onAdLoaded();
    }

    @Override
    public void loadRewardedAd(Context context, PlacementInfo placement, final ScarRewardedAdHandler handler) {
        adsByPlacement.put(placement.placementId, new ScarAd() {
            @Override
            public void show(Activity activity) {
                handler.onAdOpened();
            }
        });
        handler.onAdLoaded();
    }

    public void show(Activity activity, PlacementInfo placement) {
        scarAd = adsByPlacement.get(placement.placementId);
        if (scarAd == null) {
            errorHandler.handleError(GmaError.createNotLoadedError(placement));
            return;
        }
        activity.runOnUiThread(new ShowAdRunnable(this, activity));
    }
}
