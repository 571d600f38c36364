// Stand-in for ExoPlayer's Player.
package com.google.android.exoplayer2;

import java.util.List;

public interface w_2 {
    /** Player.Commands: the set of commands a player accepts. */
    final class b_2 implements f_2 {
        /** Bundle key of the command list. */
        public static final String u = Integer.toString(0, 36);
        /** The empty set. */
        public static final b_2 t = new b_2(new player.Flags(new android.util.SparseBooleanArray(), null), null);

        public final player.Flags flags;

        public b_2(player.Flags flags, Object unused) {
            this.flags = flags;
        }
    }

    /** Player.Listener; every callback defaults to doing nothing. */
    interface d_2 {
        default void onMediaMetadataChanged(r_2 mediaMetadata) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
        }

        default void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
        }

        default void onCues(List cues) {
        }
    }
}
