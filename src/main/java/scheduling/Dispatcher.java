/*
 * Contract for dispatching an event in a transport context, with a callback passed along.
 */
package scheduling;

import logevent.TransportScheduleCallback;

import transport.Event;
import transport.TransportContext;

public interface Dispatcher {
    void dispatch(TransportContext transportContext, Event event, TransportScheduleCallback callback);
}
