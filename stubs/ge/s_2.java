// Stand-in for ExoPlayer's Log.
package ge;

import android.util.Log;

public final class s_2 {
    /** Log.e with a throwable. */
    public static void d(String tag, String message, Throwable throwable) {
        // Writes every call to Logcat; ExoPlayer's Log.e drops calls below its set log level.
        Log.e(tag, message, throwable);
    }
}
