/*
 * Completes a message the caller has started with the throwable's message and logs it at error
 * level.
 */
package mads.config;

import android.util.Log;

/**
 * Error logging: appends the throwable's message to the message started in the builder
 * and logs the result under tag.
 */
public final class LogUtils {

    public static void logError(Throwable e, StringBuilder sb, String tag) {
        // The builder is changed in place, and a null message appends the text null.
        sb.append(e.getMessage());
        Log.e(tag, sb.toString());
    }
}
