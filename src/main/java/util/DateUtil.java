/*
 * Formats times with SimpleDateFormat and compares calendar days with Calendar, both in the
 * default time zone.
 */
package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and day checks in the device's time zone.
 */
public class DateUtil {

    public static String formatTime(String pattern, long millis) {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared across
        // threads; Locale.US keeps the digits ASCII so today() can parse them.
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** Today as a yyyyMMdd number, e.g. 20240131. */
    public static int today() {
        return Integer.parseInt(formatTime("yyyyMMdd", System.currentTimeMillis()));
    }

    /** Whether millis falls on the current calendar day. */
    public static boolean isToday(long millis) {
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        Calendar now = Calendar.getInstance();
        // Both the year and the day of year must match; the day of year alone would also match the
        // same date in another year.
        return then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
    }
}
