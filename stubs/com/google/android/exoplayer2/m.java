// Stand-in for ExoPlayer (the app's shrunk copy): ExoPlayerImplInternal.
package com.google.android.exoplayer2;

public class m {
    /** deliverMessage: hands the message over and marks it processed and delivered. */
    public void d(x_2 message) throws ExoPlaybackException {
        message.markAsProcessed(true);
    }
}
