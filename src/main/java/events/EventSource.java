/*
 * Only nests the Listener interface, which declares no methods, for other code to implement.
 */
package events;

/**
 * A source of events, heard through its Listener.
 */
public class EventSource {

    public interface Listener {
    }
}
