// Stand-in for the ad SDK's shared video player. It plays nothing: it keeps the state its callers
// set (listeners, surface, volume, play state, position and duration in ms) so that they run.
package player;

import android.view.TextureView;

public class VideoPlayer {

    public interface PlayerListener {
    }

    public interface StatusListener {
    }

    public interface VideoCallback {
    }

    public PlayerListener playerListener;
    public StatusListener statusListener;
    public VideoCallback videoCallback;
    public TextureView surface;
    public boolean opened;
    public boolean playing;
    public int volume = 100;
    public int clickCount;
    public int position;
    public int duration;

    /** Resets the player: stops playback and rewinds. */
    public void prepare() {
        opened = false;
        playing = false;
        position = 0;
    }

    public void open() {
        opened = true;
    }

    public void setPlayerListener(PlayerListener listener) {
        playerListener = listener;
    }

    public void setStatusListener(StatusListener listener) {
        statusListener = listener;
    }

    public void setVideoCallback(VideoCallback callback) {
        videoCallback = callback;
    }

    public void attachSurface(TextureView textureView) {
        surface = textureView;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
    }

    /** volume: 0 (muted) to 100. */
    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void onClick() {
        clickCount++;
    }

    public int getPosition() {
        return position;
    }

    public int getDuration() {
        return duration;
    }
}
