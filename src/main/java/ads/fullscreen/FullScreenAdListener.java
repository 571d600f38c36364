package ads.fullscreen;

import com.brivatix.ads.AdError;

/**
 * Callbacks a full-screen ad raises toward the listener passed to bind.
 */
public interface FullScreenAdListener {

    void onShow();

    void onDismiss();

    void onReward();

    void onError(AdError adError);

    void onExpose();

    void onLoadError(AdError adError);

    void onClick();
}
