/*
 * Exercises the top-level helpers of CollectionUtilsKt from Java: null-skipping adds, read-only
 * list views, hash capacity sizing, object array creation, array copying and range clearing, a
 * time-based numeric id, identifier validation and undispatched coroutine start. The coroutine
 * case builds a ScopeCoroutine over a Continuation that does nothing on resume. The block's result
 * or exception therefore comes straight back from the call, where the test can observe it.
 */
package app.util.collections;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.TimeZone;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionUtilsKtTest {
    @Test
    public void collectionAndArrayHelpers() {
        ArrayList<Object> list = new ArrayList<>();
        CollectionUtilsKt.addIfNotNull(list, null);
        CollectionUtilsKt.addIfNotNull(list, "a");
        // Only "a" is kept because the null add is skipped. The list that comes back rejects add
        // with UnsupportedOperationException.
        assertEquals(Arrays.asList("a"), CollectionUtilsKt.toReadOnlyList(list));
        assertThrows(UnsupportedOperationException.class, () -> CollectionUtilsKt.toReadOnlyList(list).add("b"));
        assertEquals(3, CollectionUtilsKt.hashCapacity(2));
        assertEquals(17, CollectionUtilsKt.hashCapacity(12));
        assertThrows(IllegalArgumentException.class, () -> CollectionUtilsKt.newObjectArray(-1));

        // copyOfArray pads to the new length with null, so the fifth slot starts out null.
        // clearRange(1, 3) then nulls only indices 1 and 2, because its end is exclusive, which
        // leaves {1, null, null, 4, null}.
        Object[] array = CollectionUtilsKt.copyOfArray(new Object[] {1, 2, 3, 4}, 5);
        CollectionUtilsKt.clearRange(array, 1, 3);
        assertArrayEquals(new Object[] {1, null, null, 4, null}, array);
    }

    @Test
    public void timestampIdEncodesUtcTime() {
        // The UTC calendar is read just before the id is built, so the date parts of the id are
        // expected to match it.
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        String id = String.valueOf(CollectionUtilsKt.buildTimestampId());
        // The id has 19 digits: a leading 1, the last digit of the year, then the zero-based month
        // and the day as two digits each, then the rest. With year digit 7, month index 2 and day
        // 9, the first six digits are 170209.
        assertEquals(19, id.length());
        assertEquals(String.format("1%d%02d%02d", now.get(Calendar.YEAR) % 10, now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)), id.substring(0, 6));
        // The last seven digits are always zero here.
        assertTrue(id.endsWith("0000000"));
    }

    @Test
    public void identifierRules() {
        // A dotted id is accepted with an m. prefix but rejected with an x. prefix. Two characters
        // are too short, while four are enough.
        assertTrue(CollectionUtilsKt.isValidIdentifier("m.abc1"));
        assertTrue(CollectionUtilsKt.isValidIdentifier("abc1"));
        assertFalse(CollectionUtilsKt.isValidIdentifier("x.abc"));
        assertFalse(CollectionUtilsKt.isValidIdentifier("ab"));
        assertFalse(CollectionUtilsKt.isAlphanumericId("a-bc"));
    }

    @Test
    public void startUndispatchedReturnsResultOrRethrows() {
        Continuation<Object> completion = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };
        // The block receives the receiver "x" and returns "x!", and that value is handed back as
        // the call's result.
        assertEquals("x!", CollectionUtilsKt.startUndispatched(
                new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, completion), "x", (r, c) -> r + "!"));
        IllegalStateException failure = new IllegalStateException("bad");
        // assertSame proves that the exact exception instance thrown by the block is rethrown, not
        // a wrapper around it.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> CollectionUtilsKt.startUndispatched(
                new ScopeCoroutine<>(EmptyCoroutineContext.INSTANCE, completion), "x", (r, c) -> {
                    throw failure;
                })));
    }
}
