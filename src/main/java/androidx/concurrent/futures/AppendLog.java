/*
 * Changes the caller's builder, then logs its whole text, not only str, through Logger2.
 */
package androidx.concurrent.futures;

import logging.Logger2;

/**
 * Logging helper: appends str to the builder and logs the result under tag.
 */
public final class AppendLog {

    public static void appendAndLog(StringBuilder sb, String str, String tag) {
        sb.append(str);
        Logger2.log(tag, sb.toString());
    }
}
