/*
 * Tests TemplateValidator and ValueValidator, which pick a value check or a list check from an
 * integer kind and are both used through the ValueCheck interface. The last test covers two
 * further pieces. ExtractorFactory returns a new i8_2 array on each call. ValueValidator's
 * fromBundle turns a Bundle into a cu1 whose values can be read back.
 */
package app.validation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;

import app.validation.ValueCheck;

import com.applovin.impl.i8_2;
import com.applovin.impl.j0_2;
import com.yandex.mobile.ads.impl.cu1;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Validation2Test {
    /**
     * Taking a ValueCheck lets both validator classes share one accept-then-reject helper.
     */
    private static void check(ValueCheck v, Object valid, Object invalid) {
        assertEquals(true, v.isValidValue(valid));
        assertEquals(false, v.isValidValue(invalid));
    }

    @Test
    public void valueValidators() {
        // These kinds accept a single space and reject only the empty string.
        for (int kind : new int[] {0, 4, 9, 17, 18}) {
            check(new TemplateValidator(kind), " ", "");
        }
        for (int kind : new int[] {3, 5, 7, 12, 14, 15, 16}) {
            check(new TemplateValidator(kind), 0L, -1L);
        }
        // Kind 8 needs a strictly positive long: 1 passes and 0 fails. The non-negative kinds
        // above, by contrast, let 0 pass.
        check(new TemplateValidator(8), 1L, 0L);
        // Kind 2 caps a double at 1.0 inclusive.
        check(new TemplateValidator(2), 1.0, 1.01);
        for (int kind : new int[] {0, 1, 5, 6, 12, 14}) {
            check(new ValueValidator(kind), " ", "");
        }
        for (int kind : new int[] {2, 4, 8, 9, 11, 15, 16, 18, 19}) {
            check(new ValueValidator(kind), 0L, -1L);
        }
        // ValueValidator kind 10 needs a double above zero: 0.5 passes and 0.0 fails.
        check(new ValueValidator(10), 0.5, 0.0);
        // Wrong input types are not converted. A String given to a long kind, or a Long given to a
        // string kind, throws ClassCastException.
        assertThrows(ClassCastException.class, () -> new TemplateValidator(3).isValidValue("1"));
        assertThrows(ClassCastException.class, () -> new ValueValidator(0).isValidValue(1L));
    }

    @Test
    public void listValidators() {
        List<String> one = Arrays.asList("a");
        List<String> two = Arrays.asList("a", "b");
        for (int kind : new int[] {1, 6, 11, 13, 19}) {
            assertEquals(true, new TemplateValidator(kind).isValid(one));
            assertEquals(false, new TemplateValidator(kind).isValid(Collections.emptyList()));
        }
        // For kind 10 a two-element list passes where a one-element list fails, unlike the
        // non-empty kinds above.
        assertEquals(true, new TemplateValidator(10).isValid(two));
        assertEquals(false, new TemplateValidator(10).isValid(one));
        for (int kind : new int[] {3, 7, 13, 17}) {
            assertEquals(true, new ValueValidator(kind).isValid(one));
            assertEquals(false, new ValueValidator(kind).isValid(Collections.emptyList()));
        }
    }

    @Test
    public void factoriesAndBundleRestorer() {
        i8_2[] first = ExtractorFactory.INSTANCE.a_8(null, Collections.emptyMap());
        i8_2[] second = ExtractorFactory.INSTANCE.a_7();
        assertEquals(j0_2.class, first[0].getClass());
        // Separate calls give separate extractor instances.
        assertNotSame(first[0], second[0]);

        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // The key written to the bundle can be read through the values field of the cu1 that comes
        // back.
        assertEquals("v", ((cu1) new ValueValidator(0).fromBundle(bundle)).values.getString("k"));
    }
}
