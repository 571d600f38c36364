/*
 * Table-driven checks of many validator instances, where the integer argument picks which rule an
 * instance applies. The private helpers turn one rule into a pair of boundary values: check
 * asserts that the first value is accepted and the second rejected, and nonEmpty, nonNegative,
 * fraction and percent each apply a fixed pair to every instance passed in. A second test feeds
 * list validators a one-element list and an empty list. A third test drives a four-character
 * predicate. This is plain JUnit with no Android runtime.
 */
package androidx.constraintlayout.core.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.validation.ListCheck;
import app.validation.ValueCheck;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class ConstraintValidatorsTest {
    private static void check(ValueCheck v, Object valid, Object invalid) {
        assertEquals(true, v.isValidValue(valid));
        assertEquals(false, v.isValidValue(invalid));
    }

    private static void nonEmpty(ValueCheck... all) {
        for (ValueCheck v : all) {
            // A single space must pass and the empty string must fail, so only length zero is
            // rejected and blank text is accepted.
            check(v, " ", "");
        }
    }

    private static void nonNegative(ValueCheck... all) {
        for (ValueCheck v : all) {
            // The values are boxed as Long, so validators that cast their input to Long accept
            // them; 0 is the inclusive lower bound.
            check(v, 0L, -1L);
        }
    }

    private static void fraction(ValueCheck... all) {
        for (ValueCheck v : all) {
            // Both ends of 0 to 1 are inclusive, and values just outside each end, 1.01 and -0.01,
            // must fail.
            check(v, 1.0, 1.01);
            check(v, 0.0, -0.01);
        }
    }

    private static void percent(ValueCheck... all) {
        for (ValueCheck v : all) {
            // The range is 1 to 100 inclusive, so 0 and 101 must fail.
            check(v, 1L, 0L);
            check(v, 100L, 101L);
        }
    }

    @Test
    public void valueValidators() {
        // Each line groups one class's kinds by the rule they must follow; kinds not listed here
        // are not covered by this test.
        nonEmpty(new c_2(6), new c_2(7), new c_2(8), new c_2(10), new c_2(23));
        nonNegative(new c_2(0), new c_2(9), new c_2(17), new c_2(20));
        fraction(new c_2(13));
        nonEmpty(new d_2(4), new d_2(8), new d_2(15));
        nonNegative(new d_2(7), new d_2(16), new d_2(17), new d_2(20));
        fraction(new d_2(6), new d_2(12), new d_2(19));
        percent(new d_2(0));
        nonEmpty(new e_2(0), new e_2(1), new e_2(5), new e_2(12));
        nonNegative(new e_2(2), new e_2(3), new e_2(4), new e_2(11), new e_2(13), new e_2(14), new e_2(16), new e_2(17), new e_2(18));
        fraction(new e_2(7), new e_2(9));
        nonEmpty(new f_2(2), new f_2(4), new f_2(6), new f_2(13), new f_2(19));
        nonNegative(new f_2(5), new f_2(16), new f_2(17));
        percent(new f_2(0));
        nonEmpty(new h_2(3), new h_2(5), new h_2(14), new h_2(20));
        nonNegative(new h_2(0), new h_2(16), new h_2(19));
        fraction(new h_2(10));
        nonEmpty(new ConstraintMapper(9), new ConstraintMapper(11), new ConstraintMapper(20), new ConstraintMapper(26));
        nonNegative(new ConstraintMapper(0), new ConstraintMapper(15), new ConstraintMapper(18), new ConstraintMapper(24), new ConstraintMapper(25));
        fraction(new ConstraintMapper(21), new ConstraintMapper(23));
        nonEmpty(new ConstraintValidator(6), new ConstraintValidator(8));
        nonNegative(new ConstraintValidator(0), new ConstraintValidator(12), new ConstraintValidator(15), new ConstraintValidator(17), new ConstraintValidator(21));
        fraction(new ConstraintValidator(13), new ConstraintValidator(18), new ConstraintValidator(22));
        // A value of the wrong boxed type must throw ClassCastException instead of returning
        // false: kind 9 of c_2 takes a Long, so a String fails, and kind 21 of ConstraintMapper
        // takes a Double, so a Long fails.
        assertThrows(ClassCastException.class, () -> new c_2(9).isValidValue("1"));
        assertThrows(ClassCastException.class, () -> new ConstraintMapper(21).isValidValue(1L));
    }

    @Test
    public void listValidators() {
        // e_2(0), ConstraintMapper(0) and ConstraintValidator(0) also appear in valueValidators,
        // so those instances must implement both ValueCheck and ListCheck.
        ListCheck[] all = {
            new c_2(11), new c_2(12), new c_2(14), new c_2(21),
            new d_2(5), new d_2(9), new d_2(11), new d_2(18),
            new e_2(6), new e_2(8), new e_2(10), new e_2(0),
            new f_2(3), new f_2(7), new f_2(8), new f_2(9),
            new h_2(4), new h_2(6), new h_2(7), new h_2(9),
            new ConstraintMapper(10), new ConstraintMapper(12), new ConstraintMapper(0),
            new ConstraintValidator(7), new ConstraintValidator(9), new ConstraintValidator(0),
        };
        for (ListCheck v : all) {
            assertEquals(true, v.isValid(Arrays.asList("a")));
            assertEquals(false, v.isValid(Collections.emptyList()));
        }
    }

    @Test
    public void id3FramePredicate() {
        ConstraintValidator predicate = new ConstraintValidator(3);
        // With a first argument of 3 or 4, the four-character IDs "COMM" and "MLLT" must match and
        // "COMX" must not. With 2, the three-character IDs "COM" and "MLL" followed by 0 must
        // match and "TIT" followed by '2' must not.
        assertEquals(true, predicate.evaluate(3, 'C', 'O', 'M', 'M'));
        assertEquals(true, predicate.evaluate(4, 'M', 'L', 'L', 'T'));
        assertEquals(false, predicate.evaluate(3, 'C', 'O', 'M', 'X'));
        assertEquals(true, predicate.evaluate(2, 'C', 'O', 'M', 0));
        assertEquals(true, predicate.evaluate(2, 'M', 'L', 'L', 0));
        assertEquals(false, predicate.evaluate(2, 'T', 'I', 'T', '2'));
    }
}
