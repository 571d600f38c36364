// Stand-in for the ad SDK's banner render callbacks.
package ui;

import android.view.View;

import com.brivatix.ads.AdError;

public interface BannerRenderListener {
    void onLoaded(View view);

    void onFailed(AdError error);

    void onClosed();

    void onClick();
}
