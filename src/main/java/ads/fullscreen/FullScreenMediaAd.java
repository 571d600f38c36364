/*
 * Holds only the top bar. MediaVideoEventListener reads it when the video completes, so it must be
 * set before then.
 */
package ads.fullscreen;

import com.brivatix.mads.view.AdTopView;

/**
 * Full-screen ad that plays its video creative in a media view; its listeners hide the top bar's
 * volume button when the video completes and send taps to the card action. No loader builds one
 * yet, so only what they read is here.
 */
public abstract class FullScreenMediaAd extends BaseFullScreenAd {

    public AdTopView topView;
}
