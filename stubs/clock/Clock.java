// Stand-in for datatransport-runtime's persistence EventStore: stores an event for a transport context.
package clock;

import transport.Event;
import transport.TransportContext;

public interface Clock {
    void persist(TransportContext transportContext, Event event);
}
