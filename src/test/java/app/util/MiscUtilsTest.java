/*
 * Checks MiscUtils helpers under Robolectric: MD5 hex encoding, argument preconditions that either
 * return their input or throw with a set message, and Kotlin reflection erasure of classes,
 * parameterized types and type parameters. Each test builds its inputs directly and compares them
 * against fixed expected values, with no state shared between tests.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KTypeProjection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {
    @Test
    public void md5HexIsLowerCaseHexAndEmptyForEmpty() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MiscUtils.md5Hex("abc"));
        // Empty input is a special case: the result is an empty string, not the 32-character
        // digest of zero bytes.
        assertEquals("", MiscUtils.md5Hex(""));
    }

    @Test
    public void preconditionsPassValuesAndRejectBadOnes() {
        // A check that passes returns its argument unchanged, so it can wrap an expression inline.
        // Zero counts as non-negative but not as positive, as the checkPositive case below shows.
        assertEquals(0, MiscUtils.checkNonNegative(0, "n"));
        assertEquals(5L, MiscUtils.checkNonNegativeLong(5L, "n"));
        assertEquals("n cannot be negative but was: -1",
                assertThrows(IllegalArgumentException.class, () -> MiscUtils.checkNonNegative(-1, "n")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> MiscUtils.checkPositive(0, "n"));
        // With a null key the message prints both key and value, here as null=null. A non-null key
        // with a null value still throws NullPointerException.
        assertEquals("null key in entry: null=null",
                assertThrows(NullPointerException.class, () -> MiscUtils.checkNotNullEntry(null, null)).getMessage());
        assertThrows(NullPointerException.class, () -> MiscUtils.checkNotNullEntry("k", null));
    }

    /**
     * The first parameter has a class bound and the second an interface bound, which gives the two
     * erasure cases checked below.
     */
    static class Bounded<N extends Number, C extends Comparable<C>> {
    }

    @Test
    public void jvmErasureOfClassesTypesAndTypeParameters() {
        KClass<String> string = JvmClassMappingKt.getKotlinClass(String.class);
        assertEquals(string, MiscUtils.getJvmErasure(string));
        // A List<String> type erases to the raw List class, dropping its type argument.
        assertEquals(JvmClassMappingKt.getKotlinClass(List.class), MiscUtils.getErasedClass(
                Reflection.typeOf(List.class, KTypeProjection.invariant(Reflection.typeOf(String.class)))));
        // A class bound erases to that class; an interface bound is used only as the fallback.
        List<kotlin.reflect.KTypeParameter> params = JvmClassMappingKt.getKotlinClass(Bounded.class).getTypeParameters();
        assertEquals(JvmClassMappingKt.getKotlinClass(Number.class), MiscUtils.getJvmErasure(params.get(0)));
        assertEquals(JvmClassMappingKt.getKotlinClass(Comparable.class), MiscUtils.getJvmErasure(params.get(1)));
    }
}
