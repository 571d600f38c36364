// Stand-in for datatransport-runtime's time Clock.
package uptime;

/**
 * Declares no methods, unlike datatransport-runtime's Clock, which declares long getTime().
 */
public interface UptimeClock {
}
