// Stand-in for ExoPlayer (the app's shrunk copy): PlaybackInfo (only the fields read).
package app.playback;

public final class PlaybackSnapshot {
    public boolean isLoading;
    public int playbackSuppressionReason;
}
