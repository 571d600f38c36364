/*
 * Defers one of five calls until run(). The kind code picks a branch, and target and argument are
 * cast to that branch's types and passed on. Only kind 0 handles an error: it wraps the checked
 * ExoPlaybackException, because run() cannot declare it.
 */
package app.playback;

import android.app.Activity;

import androidx.core.util.Consumer;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.ironsource.gn_2;
import com.ironsource.vh_2;
import com.unity3d.mediation.LevelPlayInitListener;
import com.yandex.mobile.ads.impl.bg0;
import com.yandex.mobile.ads.impl.gp_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The arguments come in the order target, argument, kind, which differs from the field order.
     * A target or argument of the wrong type is not caught here; it throws ClassCastException only
     * when run() executes.
     */
    public DispatchRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    com.google.android.exoplayer2.m exoplayer = (com.google.android.exoplayer2.m) target;
                    com.google.android.exoplayer2.x_2 message = (com.google.android.exoplayer2.x_2) argument;
                    try {
                        exoplayer.d(message);
                        return;
                    } catch (ExoPlaybackException e2) {
                        // The failure is passed to ge.s_2.d with a tag and a message, then
                        // rethrown unchecked so the caller still sees it.
                        ge.s_2.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e2);
                        throw new RuntimeException(e2);
                    }
                }
            case 1:
                vh_2.f((LevelPlayInitListener) target, (gn_2) argument);
                return;
            case 2:
                com.my.tracker.obfuscated.a_2.a((com.my.tracker.obfuscated.a_2) target, (Activity) argument);
                return;
            case 3:
                vm.a_2.a((vm.a_2) target, (Consumer) argument);
                return;
            // Any kind outside 0 to 3, negative values included, lands here.
            default:
                bg0.b((bg0) target, (gp_2) argument);
                return;
        }
    }
}
