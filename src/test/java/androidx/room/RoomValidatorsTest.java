/*
 * Checks the value and list validators by giving each instance, chosen by its constructor
 * argument, one value it must accept and one it must reject. Helpers group the instances by the
 * rule the test expects of them, so every boundary is probed on both sides: non-empty text,
 * non-negative longs, fractions from 0 to 1, and a few one-off ranges. Values of the wrong type
 * are expected to throw rather than return false. A second test checks the list form, which must
 * accept a one-element list and reject an empty one.
 */
package androidx.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RoomValidatorsTest {
    /**
     * Both sides are checked, so a validator that accepts everything, or rejects everything,
     * fails.
     */
    private static void check(ValueCheck v, Object valid, Object invalid) {
        assertEquals(true, v.isValidValue(valid));
        assertEquals(false, v.isValidValue(invalid));
    }

    private static void nonEmpty(ValueCheck... all) {
        for (ValueCheck v : all) {
            // A single space must pass, so the rule is emptiness, not blankness; the empty string
            // is the only rejected case probed.
            check(v, " ", "");
        }
    }

    private static void nonNegative(ValueCheck... all) {
        for (ValueCheck v : all) {
            // Zero is the accepted edge and -1 the rejected one, both boxed as Long, so these
            // instances must read the value as a long.
            check(v, 0L, -1L);
        }
    }

    private static void fraction(ValueCheck... all) {
        for (ValueCheck v : all) {
            // 1.0 and 0.0 must both pass, so the interval is closed at both ends; 1.01 and -0.01
            // lie just outside it.
            check(v, 1.0, 1.01);
            check(v, 0.0, -0.01);
        }
    }

    @Test
    public void valueValidators() {
        nonNegative(new ValueValidator(3), new ValueValidator(4), new ValueValidator(5), new ValueValidator(12), new ValueValidator(17), new ValueValidator(19));
        nonEmpty(new ValueValidator(0), new ValueValidator(6), new ValueValidator(11), new ValueValidator(13), new ValueValidator(16));
        fraction(new ValueValidator(15));

        // Together with the next line this pins an inclusive range of 1 to 100: 1 and 100 pass,
        // while 0 and 101 fail.
        check(new RangeCheckValidator(0), 1L, 0L);
        check(new RangeCheckValidator(0), 100L, 101L);
        nonEmpty(new RangeCheckValidator(3), new RangeCheckValidator(7), new RangeCheckValidator(12));
        fraction(new RangeCheckValidator(4), new RangeCheckValidator(5));
        nonNegative(new RangeCheckValidator(6), new RangeCheckValidator(8), new RangeCheckValidator(9), new RangeCheckValidator(15), new RangeCheckValidator(17));
        // 0.5 passes and 0.0 fails, so zero itself is outside what this instance accepts.
        check(new RangeCheckValidator(13), 0.5, 0.0);

        nonNegative(new NonNegativeValidator(0), new NonNegativeValidator(6), new NonNegativeValidator(15), new NonNegativeValidator(17), new NonNegativeValidator(20));
        nonEmpty(new NonNegativeValidator(3), new NonNegativeValidator(11), new NonNegativeValidator(12), new NonNegativeValidator(13));

        nonEmpty(new a0_2(3), new a0_2(8), new a0_2(11), new a0_2(12), new a0_2(13));
        nonNegative(new a0_2(0), new a0_2(4), new a0_2(6), new a0_2(15), new a0_2(17), new a0_2(20));
        fraction(new a0_2(16), new a0_2(18));

        nonEmpty(new b0_2(0), new b0_2(4), new b0_2(6), new b0_2(8), new b0_2(9), new b0_2(11), new b0_2(13), new b0_2(14), new b0_2(18), new b0_2(21));
        nonNegative(new b0_2(7), new b0_2(12), new b0_2(16), new b0_2(17));

        nonEmpty(new z_2(3), new z_2(11), new z_2(12));
        nonNegative(new z_2(0), new z_2(4), new z_2(5), new z_2(6), new z_2(15), new z_2(17));
        check(new z_2(13), 0.1, 0.0);

        // A value of the wrong type throws.
        assertThrows(ClassCastException.class, () -> new ValueValidator(3).isValidValue("1"));
        assertThrows(ClassCastException.class, () -> new RangeCheckValidator(0).isValidValue(1.0));
        assertThrows(ClassCastException.class, () -> new b0_2(0).isValidValue(1L));
        // null is not treated as empty text here; it throws instead of returning false.
        assertThrows(NullPointerException.class, () -> new z_2(3).isValidValue(null));
    }

    @Test
    public void listValidators() {
        // Several of these instances also appear in the value test, so one object can act both as
        // a value check and as a list check.
        ListCheck[] all = {
            new ValueValidator(0), new ValueValidator(2), new ValueValidator(7), new ValueValidator(8), new ValueValidator(9), new ValueValidator(10), new ValueValidator(14),
            new RangeCheckValidator(0), new RangeCheckValidator(10), new RangeCheckValidator(11), new RangeCheckValidator(14), new RangeCheckValidator(16), new RangeCheckValidator(18), new RangeCheckValidator(19),
            new NonNegativeValidator(0), new NonNegativeValidator(4), new NonNegativeValidator(7), new NonNegativeValidator(18),
            new a0_2(0), new a0_2(5), new a0_2(7), new a0_2(9), new a0_2(10), new a0_2(14),
            new b0_2(0), new b0_2(5), new b0_2(10), new b0_2(15), new b0_2(19),
            new z_2(0), new z_2(7), new z_2(8), new z_2(9), new z_2(10), new z_2(14), new z_2(16), new z_2(18), new z_2(19),
        };
        // Only a one-element list and the empty list are probed, so these assertions pin just the
        // empty case.
        for (ListCheck v : all) {
            assertEquals(true, v.isValid(Arrays.asList("a")));
            assertEquals(false, v.isValid(Collections.emptyList()));
        }
    }
}
