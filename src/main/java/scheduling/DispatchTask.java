/*
 * A Synchronizer task that, for one event, calls persist on its dispatcher's clock and then
 * schedules work for the event's transport context.
 */
package scheduling;

import transport.Event;
import transport.TransportContext;

import sync.Synchronizer;

/**
 * 分发任务：
 * 1）保存event
 * 2）Job调度
 */
public final class DispatchTask implements Synchronizer.SynchronizerTask {
    public final DefaultDispatcher dispatcher;
    public final TransportContext transportContext;
    public final Event event;

    @Override
    public final Object execute() {
        dispatcher.clock.persist(transportContext, event);

        // Runs only after persist returns, keeping the save-then-schedule order; if persist
        // throws, nothing is scheduled.
        dispatcher.workScheduler.schedule(transportContext, 1);
        return null;
    }

    public DispatchTask(DefaultDispatcher dispatcher, TransportContext transportContext, Event event) {
        this.dispatcher = dispatcher;
        this.transportContext = transportContext;
        this.event = event;
    }
}
