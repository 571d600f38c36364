/*
 * Binds one media ad to its video view: playback starts once the view reports it is prepared, and
 * completion reaches back to the ad's top bar.
 */
package ads.fullscreen;

import media.MediaView;
import mediaview.MediaViewListener;

/**
 * Video callbacks for the media full-screen ad. Play when prepared, enable focus checks, and hide
 * the volume control when done.
 */
public final class MediaVideoEventListener extends MediaViewListener {
    public final MediaView videoView;
    public final FullScreenMediaAd ad;

    public MediaVideoEventListener(FullScreenMediaAd ad, MediaView videoView) {
        this.ad = ad;
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared() {
        // Play starts here rather than at construction, because the view only becomes ready at
        // this callback.
        videoView.play();
        videoView.setCheckWindowFocus(true);
    }

    @Override
    public final void onComplete() {
        ad.topView.setVolumeVisible(false);
    }
}
