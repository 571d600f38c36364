/*
 * Independent static helpers for collections and arrays, plus a UTC date-based numeric id, two
 * checks on identifier strings, and an undispatched coroutine start. The only links are newHashMap
 * on hashCapacity, clearRange on clearAt, isValidIdentifier falling back to isAlphanumericId, and
 * startUndispatched rethrowing through sneakyThrow.
 */
package app.util.collections;

import android.text.TextUtils;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.JobSupportKt;

import kotlinx.coroutines.CompletedExceptionally;

import kotlinx.coroutines.internal.ScopeCoroutine;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collections;

public class CollectionUtilsKt {
    public static long cachedTimestamp = -1;

    public static final void addIfNotNull(Collection collection, Object obj) {
        Intrinsics.checkNotNullParameter(collection, "<this>");
        if (obj != null) {
            collection.add(obj);
        }
    }

    public static final Object[] newObjectArray(int i) {
        // Zero is allowed and gives an empty array. Only a negative capacity throws.
        if (!(i >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        return new Object[i];
    }

    /**
     * Adds a third so i entries fit under HashMap's 0.75 load factor without a resize. For example
     * 12 gives 4+12+1 = 17, and 2 gives the minimum 3.
     */
    public static final int hashCapacity(int i) {
        if (i < 3) {
            return 3;
        }
        return (i / 3) + i + 1;
    }

    /**
     * Size 0 returns the shared EmptyList and size 1 a new singletonList. Larger lists come back
     * as the same mutable ArrayList, only trimmed, so later changes through the caller's reference
     * show in the result.
     */
    public static final List toReadOnlyList(ArrayList arrayList) {
        List result;
        int size = arrayList.size();
        if (size == 0) {
            result = EmptyList.INSTANCE;
        } else if (size != 1) {
            arrayList.trimToSize();
            result = arrayList;
        } else {
            result = Collections.singletonList(CollectionsKt.first(arrayList));
        }
        return result;
    }

    public static final Object[] copyOfArray(Object[] array, int newSize) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // A larger newSize pads with nulls and a smaller one truncates. A negative size throws
        // NegativeArraySizeException.
        Object[] copyOf = Arrays.copyOf(array, newSize);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(this, newSize)");
        return copyOf;
    }

    // Builds a numeric id from the current UTC date and time; falls back to a fixed value if parsing fails.
    public static long buildTimestampId() {
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Locale locale = Locale.US;
        // Fields are read in UTC with US digits, so the device's zone and locale do not change the
        // id.
        Calendar calendar = Calendar.getInstance(timeZone, locale);
        // Only the last digit of YEAR is kept, and MONTH is zero-based. A year ending in 4 with
        // month index 2, day 2 and time 14:05:09 gives 1402021405090000000. That is 19 digits with
        // a leading 1, which stays below Long.MAX_VALUE.
        String digits = String.format(locale, "1%01d%02d%02d%02d%02d%02d0000000", Integer.valueOf(calendar.get(Calendar.YEAR) % 10), Integer.valueOf(calendar.get(Calendar.MONTH)), Integer.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), Integer.valueOf(calendar.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(calendar.get(Calendar.MINUTE)), Integer.valueOf(calendar.get(Calendar.SECOND)));
        try {
            return Long.parseLong(digits);
        } catch (Exception e) {
            return 1000000000000000000L;
        }
    }

    /**
     * For example "m.abc" passes the prefix pattern and "abc12" passes through the fallback, while
     * "ab" fails on length and null fails in the fallback.
     */
    public static boolean isValidIdentifier(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.length() <= 2) {
                return false;
            }
            if (Pattern.matches("^[amu]\\.[A-Za-z0-9]+$", str)) {
                return true;
            }
        }
        // Reached for null or empty input, and for strings longer than two characters that don't
        // match the prefixed form.
        return isAlphanumericId(str);
    }

    public static boolean isAlphanumericId(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (str.length() <= 2) {
                return false;
            }
            // Pattern.matches tests the whole string, so a single space or dot anywhere fails.
            if (Pattern.matches("^[A-Za-z0-9]+$", str)) {
                return true;
            }
        }
        return false;
    }

    public static final HashMap newHashMap(int i) {
        return new HashMap(hashCapacity(i));
    }

    public static final void clearAt(Object[] array, int index) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        array[index] = null;
    }

    public static final void clearRange(Object[] array, int start, int end) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // start is inclusive and end exclusive, and start >= end does nothing. An index outside
        // the array throws ArrayIndexOutOfBoundsException after the earlier slots have been
        // cleared.
        while (start < end) {
            clearAt(array, start);
            start++;
        }
    }

    /**
     * Runs block directly on the calling thread. A throwable from block is not thrown here; it is
     * wrapped and passed through continuation.makeCompletingOnce like a normal result, and only rethrown
     * unchecked afterwards. The suspended marker is returned when block suspends or makeCompletingOnce
     * yields JobSupportKt.COMPLETING_WAITING_CHILDREN.
     */
    public static final Object startUndispatched(ScopeCoroutine continuation, Object receiver, Function2 block) {
        Object result;
        try {
            // Fails with a ClassCastException before invoking when block is not a two-argument
            // function. That failure is caught below like any other throwable.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
            result = block.invoke(receiver, continuation);
        } catch (Throwable e) {
            // The false flag marks the exception as not yet handled.
            result = new CompletedExceptionally(e, false);
        }
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result == suspended) {
            return suspended;
        }
        Object afterResume = continuation.makeCompletingOnce$kotlinx_coroutines_core(result);
        if (afterResume == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return suspended;
        }
        if (!(afterResume instanceof CompletedExceptionally)) {
            // unboxState unwraps the internal box used for incomplete states and returns the plain
            // value.
            return JobSupportKt.unboxState(afterResume);
        }
        throw sneakyThrow(((CompletedExceptionally) afterResume).cause);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
