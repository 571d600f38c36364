/*
 * Declares, with no behaviour of its own, the methods an implementer must supply. These are a
 * getter returning an fe.b_2, a long getter, three no-argument notifications, boolean queries over
 * positions, durations and speed, and a callback given renderer and selection arrays.
 */
package app.playback;

@Deprecated
public interface LoadControl {
    fe.b_2 getAllocator();

    long getBackBufferDurationUs();

    void onPrepared();

    void onReleased();

    void onStopped();

    boolean retainBackBufferFromKeyframe();

    boolean shouldContinueLoading(long position, long bufferedDuration, float speed);

    boolean shouldStartPlayback(com.google.android.exoplayer2.e0_2 timeline, pd.q_2 mediaPeriodId, long bufferedDuration,
            float speed, boolean rebuffering, long targetOffset);

    void onTracksSelected(com.google.android.exoplayer2.e0_2 timeline, pd.q_2 mediaPeriodId,
            com.google.android.exoplayer2.a0_2[] rendererCapabilities, pd.j0_2 trackGroupArray,
            de.q_2[] trackSelectorResult);
}
