// Stand-in for datatransport-runtime's TransportContext.
package transport;

public class TransportContext {
}
