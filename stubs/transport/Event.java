// Stand-in for datatransport-runtime's EventInternal.
package transport;

public class Event {
}
