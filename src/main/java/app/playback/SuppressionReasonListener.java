package app.playback;

import com.my.target.v0_2;

/**
 * target is cast to PlaybackSnapshot in invoke and to v0_2 in a(), so each instance serves only one of the
 * two roles.
 */
public final class SuppressionReasonListener implements ge.r_2.a_2, com.my.target.u0_2.a_2 {
    public final Object target;

    public SuppressionReasonListener(Object target) {
        this.target = target;
    }

    @Override
    public void invoke(Object result) {
        PlaybackSnapshot cb = (PlaybackSnapshot) this.target;
        ((com.google.android.exoplayer2.w_2.d_2) result).onPlaybackSuppressionReasonChanged(cb.playbackSuppressionReason);
    }

    @Override
    public void a() {
        ((v0_2) this.target).a();
    }
}
