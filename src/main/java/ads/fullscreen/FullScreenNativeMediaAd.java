/*
 * Holds only the top bar, whose volume button its video listener hides. It must be set before the
 * video can complete.
 */
package ads.fullscreen;

import com.brivatix.mads.view.AdTopView;

/**
 * Full-screen ad that plays its video creative in a native media view; its listener hides the top
 * bar's volume button when the video completes. No loader builds one yet, so only what it reads is
 * here.
 */
public abstract class FullScreenNativeMediaAd extends BaseFullScreenAd {

    public AdTopView topView;
}
