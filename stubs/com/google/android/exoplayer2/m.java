// Stand-in for ExoPlayer's ExoPlayerImplInternal.
package com.google.android.exoplayer2;

public class m {
    /** deliverMessage: hands the message to its target, then marks it processed and delivered. */
    public void d(x_2 message) throws ExoPlaybackException {
        try {
            // Unlike ExoPlayer, canceled messages aren't skipped.
            message.target.handleMessage(message.type, message.payload);
        } finally {
            message.markAsProcessed(true);
        }
    }
}
