/*
 * Wraps a cue list fixed at construction; c() returns that same reference, and invoke passes it to
 * onCues on the object it receives.
 */
package app.playback;

import java.util.List;

public final class CuesListener implements ge.r_2.a_2, com.yandex.div.internal.widget.tabs.b_2.g_2 {
    public final List cues;

    public CuesListener(List cues) {
        this.cues = cues;
    }

    @Override
    public List c() {
        return this.cues;
    }

    @Override
    public void invoke(Object result) {
        ((com.google.android.exoplayer2.w_2.d_2) result).onCues(this.cues);
    }
}
