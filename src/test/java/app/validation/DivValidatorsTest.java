/*
 * Tests DivValidators, which picks its check from an integer kind passed to the constructor. Some
 * kinds test a single value, some test a list, and the same class also builds h20 extractor
 * arrays. A fresh validator is made for every assertion, so no state carries over between checks.
 */
package app.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import com.yandex.mobile.ads.impl.d60;
import com.yandex.mobile.ads.impl.h20;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DivValidatorsTest {
    /**
     * Each kind is checked against one value it must accept and one it must reject.
     */
    private static void check(int kind, Object valid, Object invalid) {
        assertEquals(true, new DivValidators(kind).isValidValue(valid));
        assertEquals(false, new DivValidators(kind).isValidValue(invalid));
    }

    @Test
    public void valueValidators() {
        // Kind 1 accepts a single space, so it rejects only the empty string, not blank text.
        check(1, " ", "");
        for (int kind : new int[] {0, 2, 5, 6, 13, 17, 18}) {
            check(kind, 0L, -1L);
        }
        // Kind 11 rejects 0.0 and accepts 0.1, a strict lower bound. Kind 12 caps the value at 1.0
        // inclusive. Kind 14 allows zero but nothing below it.
        check(11, 0.1, 0.0);
        check(12, 1.0, 1.01);
        check(14, 0.0, -0.01);
        // Kinds cast their input without checking its type, so a String given to a long kind, or a
        // Long given to a double kind, throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new DivValidators(2).isValidValue("1"));
        assertThrows(ClassCastException.class, () -> new DivValidators(11).isValidValue(1L));
    }

    @Test
    public void listValidators() {
        for (int kind : new int[] {3, 4, 7, 8, 9, 10, 15, 16, 19}) {
            assertEquals(true, new DivValidators(kind).isValid(Arrays.asList("a")));
            assertEquals(false, new DivValidators(kind).isValid(Collections.emptyList()));
        }
    }

    @Test
    public void extractorFactory() {
        h20[] first = new DivValidators(0).a(Uri.EMPTY, Collections.emptyMap());
        h20[] second = new DivValidators(7).a();
        assertEquals(1, first.length);
        assertEquals(d60.class, first[0].getClass());
        // Two calls give different instances, so each call builds new extractors.
        assertNotSame(first[0], second[0]);
    }
}
