// Stand-in for ExoPlayer's ExoPlaybackException.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception implements f_2 {
    /** Bundle key of the message. */
    public static final String KEY_MESSAGE = Integer.toString(2, 36);

    /** Bundleable creator: rebuilds the exception with the message held in the bundle. */
    public static ExoPlaybackException a(android.os.Bundle bundle) {
        // Restores only the message; ExoPlayer also restores error codes.
        return new ExoPlaybackException(bundle.getString(KEY_MESSAGE));
    }

    public ExoPlaybackException(String message) {
        super(message);
    }
}
