// Stand-in for ExoPlayer's PlaybackInfo (only the fields read).
package app.playback;

public final class PlaybackSnapshot {
    public boolean isLoading;
    public int playbackSuppressionReason;
}
