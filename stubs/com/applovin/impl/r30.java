// Stand-in for a Runnable of several jobs that holds datatransport-runtime's DefaultScheduler
// dispatch lambda (kind 1): persist and schedule inside the critical section, then report to the callback.
package com.applovin.impl;

import logevent.TransportScheduleCallback;
import scheduling.DefaultDispatcher;
import scheduling.DispatchTask;
import transport.Event;
import transport.TransportContext;

public class r30 implements Runnable {
    public final DefaultDispatcher dispatcher;
    public final TransportContext transportContext;
    public final TransportScheduleCallback callback;
    public final Event event;
    public final int kind;

    public r30(DefaultDispatcher dispatcher, TransportContext transportContext, TransportScheduleCallback callback, Event event, int kind) {
        this.dispatcher = dispatcher;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // Unlike datatransport, no backend lookup comes first: there an unregistered backend
            // fails the callback and the event is decorated before persisting.
            dispatcher.synchronizer.runCriticalSection(new DispatchTask(dispatcher, transportContext, event));
            callback.onSchedule(null);
        } catch (Exception e) {
            DefaultDispatcher.logger.warning("Error scheduling event " + e.getMessage());
            callback.onSchedule(e);
        }
    }
}
