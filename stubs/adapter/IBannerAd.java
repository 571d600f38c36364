// Stand-in for the ad SDK's banner ad the host places in its layout.
package adapter;

import android.view.View;

public interface IBannerAd {
    View getAdView();
}
