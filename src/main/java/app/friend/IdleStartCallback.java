/*
 * Defers a foreground friend start until the main thread's message queue goes idle. FriendStarter
 * hands an instance to MainThreadRunner.runWithCallback. Its callback registers a one-shot
 * IdleHandler on the current thread's queue. When the queue idles, the handler posts
 * startIfAllowed back through MainThreadRunner.post, with background false and the stored
 * arguments.
 */
package app.friend;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import logging.Logger2;

import mainthread.MainThreadRunner;

public class IdleStartCallback extends MainThreadRunner.ExceptionCallback {
    public final Context context;
    public final FriendStartConfig friendStartConfig;
    public final String source;
    public final boolean flag;

    public IdleStartCallback(Context context, FriendStartConfig friendStartConfig, String source, boolean flag) {
        this.context = context;
        this.friendStartConfig = friendStartConfig;
        this.source = source;
        this.flag = flag;
    }

    @Override
    public void callback(Exception exc) {
        // Looper.myQueue() is the queue of whatever thread runs callback. The exception argument
        // is ignored.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                Logger2.log("FriendStarter", "Main thread idle");
                MainThreadRunner.post(new Runnable() {
                    @Override
                    public void run() {
                        FriendStarter.startIfAllowed(IdleStartCallback.this.context, false, IdleStartCallback.this.friendStartConfig, IdleStartCallback.this.source, IdleStartCallback.this.flag);
                        Logger2.log("FriendStarter", "start friend process when main thread idle");
                    }
                });
                // Returning false removes the handler after its first run, so each callback leads
                // to at most one start.
                return false;
            }
        });
    }
}
