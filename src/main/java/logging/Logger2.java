/*
 * Static wrappers over android.util.Log; log, d and debug are interchangeable and all write at
 * debug level.
 */
package logging;

import android.util.Log;

/**
 * Writes to android.util.Log under the tag given, at the level named by the method.
 */
public final class Logger2 {

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void d(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	public static void warn(String tag, String msg) {
		Log.w(tag, msg);
	}

	public static void error(String tag, String msg) {
		Log.e(tag, msg);
	}

	/** The string is used as the tag; the message is the throwable's stack trace. */
	public static void e(String tag, Throwable throwable) {
		Log.e(tag, "", throwable);
	}

	/** level is a Log priority such as Log.DEBUG (3); the stack trace follows the message. */
	public static void logThrowable(int level, String tag, String msg, Throwable throwable) {
		// Log.println takes no throwable, so the stack trace is appended to the message by hand
		// after a newline.
		Log.println(level, tag, msg + '\n' + Log.getStackTraceString(throwable));
	}
}
