// Stand-in for the ad SDK's video-view callbacks: every callback does nothing unless overridden.
package mediaview;

import android.view.View;

public abstract class MediaViewListener {

    /** The video is ready to play. */
    public void onPrepared() {
    }

    /** Playback started. */
    public void onStart() {
    }

    /** Playback reached the end. */
    public void onComplete() {
    }

    /** A tap on one of the player's action areas ("cardbutton", ...). */
    public void onAction(String action, boolean isAutoPlay, boolean byReplay) {
    }

    /** The user closed the player. */
    public void onFinish() {
    }

    /** A rewarded video was watched to the end. */
    public void onAdRewarded() {
    }

    /** A finger went up on the player at x, y (view coordinates). */
    public void onTouched(View view, int x, int y) {
    }
}
