/*
 * Checks that SeenIdCache reports an id as new only once per key, keeps keys apart, treats a null
 * id as not new, and forgets a key's ids after removeKey.
 */
package game.content;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SeenIdCacheTest {
    @Test
    public void idIsNewOnlyOncePerKeyUntilKeyIsRemoved() {
        // INSTANCE is shared, so ids marked here stay marked for any later test in the same run.
        SeenIdCache cache = SeenIdCache.INSTANCE;
        assertTrue(cache.markSeen("feed", "a"));
        assertFalse(cache.markSeen("feed", "a"));
        assertTrue(cache.markSeen("other", "a"));
        assertFalse(cache.markSeen("feed", null));
        cache.removeKey("feed");
        assertTrue(cache.markSeen("feed", "a"));
    }
}
