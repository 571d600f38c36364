// Stand-in for datatransport-runtime's BackendRegistry (the dispatcher's second argument).
package eventstore;

/**
 * Declares no methods, unlike datatransport-runtime's BackendRegistry, which returns a
 * TransportBackend by name.
 */
public interface EventStore {
}
