// Stand-in for ExoPlayer (the app's shrunk copy): PlayerMessage.
package com.google.android.exoplayer2;

public class x_2 {
    private boolean isDelivered;
    private boolean isProcessed;

    /** Marks the message as processed; isDelivered tells whether it reached its target. */
    public synchronized void markAsProcessed(boolean isDelivered) {
        this.isDelivered = this.isDelivered | isDelivered;
        isProcessed = true;
        notifyAll();
    }

    public synchronized boolean isDelivered() {
        return isDelivered;
    }

    public synchronized boolean isProcessed() {
        return isProcessed;
    }
}
