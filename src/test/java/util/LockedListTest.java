/*
 * Checks that contains compares by equals, not identity. new String("a") is a distinct object that
 * is equal to the literal "a".
 */
package util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LockedListTest {
    @Test
    public void containsMatchesByEquals() {
        LockedList<String> list = new LockedList<>();
        list.items.add(new String("a"));
        assertTrue(list.contains("a"));
        assertFalse(list.contains("b"));
    }
}
