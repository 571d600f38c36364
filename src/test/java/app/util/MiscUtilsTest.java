package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiscUtilsTest {
    @Test
    public void md5HexIsLowerCaseHexAndEmptyForEmpty() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MiscUtils.md5Hex("abc"));
        assertEquals("", MiscUtils.md5Hex(""));
    }

    @Test
    public void preconditionsPassValuesAndRejectBadOnes() {
        assertEquals(0, MiscUtils.checkNonNegative(0, "n"));
        assertEquals(5L, MiscUtils.checkNonNegativeLong(5L, "n"));
        assertEquals("n cannot be negative but was: -1",
                assertThrows(IllegalArgumentException.class, () -> MiscUtils.checkNonNegative(-1, "n")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> MiscUtils.checkPositive(0, "n"));
        assertEquals("null key in entry: null=null",
                assertThrows(NullPointerException.class, () -> MiscUtils.checkNotNullEntry(null, null)).getMessage());
        assertThrows(NullPointerException.class, () -> MiscUtils.checkNotNullEntry("k", null));
    }
}
