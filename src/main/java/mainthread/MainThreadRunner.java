/*
 * One shared main-looper Handler serves both post and runWithCallback, and worker threads come
 * from TaskExecutor. A BackgroundTask follows this path: wait on the main thread, run execute on a
 * worker, wait on the main thread again, then call callback. A plain ExceptionCallback never
 * leaves the main thread.
 */
package mainthread;

import android.os.Handler;
import android.os.Looper;

import concurrent.TaskExecutor;

/**
 * Posts work to the main looper. A BackgroundTask first runs execute() on a worker thread, then
 * callback on the main thread with the exception execute() threw, or null.
 */
public class MainThreadRunner {

    /**
     * Bound to the main looper, so every posted Runnable runs on the main thread, whatever thread
     * posts it.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public abstract static class ExceptionCallback {
        public abstract void callback(Exception e);
    }

    /**
     * Extends ExceptionCallback so runWithCallback can accept both kinds and choose the path with
     * instanceof.
     */
    public abstract static class BackgroundTask extends ExceptionCallback {
        public abstract void execute() throws Exception;
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    /**
     * For a BackgroundTask, execute() starts after backgroundDelay ms and callback follows
     * callbackDelay ms after it ends. A plain callback runs on the main thread after both delays,
     * with null.
     */
    public static void runWithCallback(final ExceptionCallback callback, long backgroundDelay, final long callbackDelay) {
        if (callback instanceof BackgroundTask) {
            final BackgroundTask task = (BackgroundTask) callback;
            // The first delay is waited out on the main handler, and then the work is handed to a
            // worker thread.
            HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TaskExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            Exception error = null;
                            try {
                                task.execute();
                            } catch (Exception e) {
                                error = e;
                            }
                            // Copied into a final local because the inner Runnable can only
                            // capture effectively final values.
                            final Exception result = error;
                            HANDLER.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: with delays of 100 and 200 ms and an execute taking
                                    // 50 ms, callback runs about 350 ms after the call, with null
                                    // on success.
                                    task.callback(result);
                                }
                            }, callbackDelay);
                        }
                    });
                }
            }, backgroundDelay);
        } else {
            // Example: delays of 100 and 200 ms give one post after 300 ms.
            HANDLER.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Always null here, because no work ran that could throw.
                    callback.callback(null);
                }
            }, backgroundDelay + callbackDelay);
        }
    }
}
