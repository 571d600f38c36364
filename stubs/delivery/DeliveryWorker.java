// Stand-in for datatransport-runtime's Uploader: only its event store.
package delivery;

public final class DeliveryWorker {
    public final EventStore eventStore;

    public DeliveryWorker(EventStore eventStore) {
        this.eventStore = eventStore;
    }

    /** The part of the event store the worker cleans up. */
    public interface EventStore {
        int cleanUp();
    }
}
