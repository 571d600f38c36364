/*
 * Media listener for a native media ad. When the media is prepared it starts playback and only
 * then turns on window-focus checks. When playback completes it hides the top bar's volume button.
 */
package ads.fullscreen;

import media.NativeMediaView;
import mediaview.MediaViewListener;

public final class NativeVideoEventListener extends MediaViewListener {
    public final NativeMediaView videoView;
    public final FullScreenNativeMediaAd nativeAd;

    public NativeVideoEventListener(FullScreenNativeMediaAd nativeAd, NativeMediaView videoView) {
        this.nativeAd = nativeAd;
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared() {
        videoView.play();
        videoView.setCheckWindowFocus(true);
    }

    @Override
    public final void onComplete() {
        nativeAd.topView.setVolumeVisible(false);
    }
}
