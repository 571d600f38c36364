/*
 * Checks that ServerClock reports time at or after the last server time set, and that a negative
 * server time is ignored.
 */
package app.net.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServerClockTest {
    @Test
    public void alignsToServerAndNeverGoesBelowLastServerTime() {
        ServerClock clock = new ServerClock();
        long ahead = System.currentTimeMillis() + 3_600_000L;
        clock.setServerTime(ahead);
        long now = clock.currentTime();
        assertTrue(now >= ahead && now < ahead + 60_000L);

        clock.setServerTime(1000L);
        // With the offset at minus the wall clock, wall clock plus offset is near zero, so the
        // 1000 ms server time is the floor that comes back.
        clock.offset = -System.currentTimeMillis();
        assertEquals(1000L, clock.currentTime());

        clock.setServerTime(-5L);
        assertEquals(1000L, clock.serverTime);
    }
}
