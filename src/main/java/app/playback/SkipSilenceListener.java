/*
 * Carries one skip-silence flag fixed at construction and, when invoked, passes it to
 * onSkipSilenceEnabledChanged on the object it receives.
 */
package app.playback;

public final class SkipSilenceListener implements ge.r_2.a_2 {
    public final boolean skipSilence;

    public SkipSilenceListener(boolean skipSilence) {
        this.skipSilence = skipSilence;
    }

    @Override
    public final void invoke(Object result) {
        ((com.google.android.exoplayer2.w_2.d_2) result).onSkipSilenceEnabledChanged(skipSilence);
    }
}
