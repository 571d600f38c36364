/*
 * Changes the caller's builder, then logs its whole text at error level through android.util.Log.
 */
package androidx.constraintlayout.helper.widget;

import android.util.Log;

/**
 * Error logging helper: appends str to the builder and logs the result under tag.
 */
public final class AppendErrorLog {

    public static void appendAndLogError(StringBuilder sb, String str, String tag) {
        sb.append(str);
        Log.e(tag, sb.toString());
    }
}
