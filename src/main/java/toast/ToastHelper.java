/*
 * Wraps the toast in a Runnable handed to MainThreadRunner, so callers on any thread use the same
 * call; AppContext.context must be set by the time it runs.
 */
package toast;

import android.widget.Toast;

import app.AppContext;
import mainthread.MainThreadRunner;

/**
 * Shows a toast with the application context, always from the main thread.
 */
public class ToastHelper {

    /** duration is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    public static void show(final String msg, final int duration) {
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppContext.context, msg, duration).show();
            }
        });
    }
}
