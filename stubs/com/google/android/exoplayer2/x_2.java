// Stand-in for ExoPlayer's PlayerMessage, with its Target, type and payload.
package com.google.android.exoplayer2;

public class x_2 {
    /** PlayerMessage.Target: handles the messages sent to it. */
    public interface Target {
        void handleMessage(int messageType, Object payload) throws ExoPlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    private boolean isDelivered;
    private boolean isProcessed;

    public x_2(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /** Marks the message as processed; isDelivered tells whether it reached its target. */
    public synchronized void markAsProcessed(boolean isDelivered) {
        this.isDelivered |= isDelivered;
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
