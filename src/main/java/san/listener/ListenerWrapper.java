/*
 * Wraps a ListenerDelegate as an EventSource.Listener, exposing the wrapped object through a
 * public final field.
 */
package san.listener;

import events.EventSource;

public final class ListenerWrapper implements EventSource.Listener {

    /**
     * 被包装的对象
     */
    public final ListenerDelegate listener;

    public ListenerWrapper(final ListenerDelegate listener) {
        this.listener = listener;
    }

}
