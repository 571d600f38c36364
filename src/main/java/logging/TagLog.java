/*
 * Static wrappers over android.util.Log that prefix every tag with "TRuntime." through buildTag,
 * then check Log.isLoggable for the level before formatting. The message is built with
 * String.format only when that level is enabled, except in error, which passes the text
 * unformatted with the throwable.
 */
package logging;

import android.os.Build;
import android.util.Log;

public final class TagLog {

	private static final String TAG_PREFIX = "TRuntime.";

	///////////////////////////////////////////////////////////////////////////
	// Info
	///////////////////////////////////////////////////////////////////////////

	public static void info(String tag, String format, Object param){
		tag = buildTag(tag);
		if(Log.isLoggable(tag, Log.INFO)){
			// param is passed as a single format argument, so a format with two or more specifiers
			// throws MissingFormatArgumentException.
			Log.i(tag, String.format(format, param));
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Debug
	///////////////////////////////////////////////////////////////////////////

	public static void debug(String tag, String format, Object param){
		tag = buildTag(tag);
		if(Log.isLoggable(tag, Log.DEBUG)){
			Log.d(tag, String.format(format, param));
		}
	}

	public static void debugFormat(String tag, String format, Object ... params){
		tag = buildTag(tag);
		if(Log.isLoggable(tag, Log.DEBUG)){
			// The varargs array is spread across the format's specifiers.
			Log.d(tag, String.format(format, params));
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Warn
	///////////////////////////////////////////////////////////////////////////

	public static void warn(String tag, String format, Object param){
		tag = buildTag(tag);
		if(Log.isLoggable(tag, Log.WARN)){
			Log.w(tag, String.format(format, param));
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Error
	///////////////////////////////////////////////////////////////////////////

	public static void error(String tag, String format, Throwable throwable){
		tag = buildTag(tag);
		if(Log.isLoggable(tag, Log.ERROR)){
			// format is logged as literal text; it is not passed through String.format.
			Log.e(tag, format, throwable);
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Helper
	///////////////////////////////////////////////////////////////////////////

	public static String buildTag(String tag){
		// Below API 26 the tag is cut to 23 characters.
		if(Build.VERSION.SDK_INT < 26){
			tag = androidx.appcompat.view.StringConcat.concat(TAG_PREFIX, tag);
			// Truncation happens before isLoggable sees the tag, since older Android versions
			// reject longer tags there; "TRuntime." plus "NetworkManager" is exactly 23 and kept,
			// and one more character is cut off.
			return tag.length() > 23 ? tag.substring(0, 23) : tag;
		} else {
			return androidx.appcompat.view.StringConcat.concat(TAG_PREFIX, tag);
		}
	}

}
