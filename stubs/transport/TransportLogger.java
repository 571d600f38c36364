// Stand-in for datatransport-runtime's logging class, whose name the dispatcher logs under.
package transport;

public class TransportLogger {
}
