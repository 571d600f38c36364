/*
 * Callbacks a full-screen ad sends to its host for load, display, click, reward, error and close
 * events.
 */
package ads.fullscreen;

import com.brivatix.ads.AdError;

public interface FullScreenAdListener {

    void onClicked();

    void onRewarded();

    void onShown();

    void onError(AdError adError);

    void onLoaded();

    void onLoadError(AdError adError);

    void onClosed();
}
