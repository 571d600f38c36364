/*
 * Media listener used by FullScreenNativeAd. Preparing starts playback and re-enables the
 * window-focus check that createView turned off. Completion hides the top bar's volume button.
 */
package ads.fullscreen;

import media.NativeMediaView;
import mediaview.MediaViewListener;

public final class VideoEventListener extends MediaViewListener {
    public final NativeMediaView videoView;
    public final FullScreenNativeAd nativeAd;

    public VideoEventListener(FullScreenNativeAd nativeAd, NativeMediaView videoView) {
        this.nativeAd = nativeAd;
        this.videoView = videoView;
    }

    @Override
    public final void onComplete() {
        nativeAd.topView.setVolumeVisible(false);
    }

    @Override
    public final void onPrepared() {
        videoView.play();
        videoView.setCheckWindowFocus(true);
    }
}
