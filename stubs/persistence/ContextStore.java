// Stand-in for datatransport-runtime's Uploader: only its event store, read by context.
package persistence;

import transport.TransportContext;

public class ContextStore {
    public final Backend backend;

    public ContextStore(Backend backend) {
        this.backend = backend;
    }

    /** Loads what is stored for a transport context. */
    public interface Backend {
        Object query(TransportContext transportContext);
    }
}
