/*
 * Dispatches transport events asynchronously. The constructor stores an executor, an event store,
 * a work scheduler, a clock and a synchronizer, and dispatch hands each event, with its context
 * and callback, to a task run on the executor.
 */
package scheduling;

import com.applovin.impl.r30;

import logevent.TransportScheduleCallback;

import transport.Event;
import transport.TransportContext;
import transport.TransportLogger;

import eventstore.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import jobs.WorkScheduler;

import clock.Clock;

import sync.Synchronizer;

public class DefaultDispatcher implements Dispatcher {
    public static final Logger logger = Logger.getLogger(TransportLogger.class.getName());

    public final Executor executor;
    public final EventStore eventStore;
    public final WorkScheduler workScheduler;
    public final Clock clock;
    public final Synchronizer synchronizer;

    public DefaultDispatcher(
            Executor executor,
            EventStore eventStore,
            WorkScheduler workScheduler,
            Clock clock,
            Synchronizer synchronizer) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.clock = clock;
        this.synchronizer = synchronizer;
    }

    /**
     * Returns as soon as the task is submitted, so any persisting, scheduling or callback call
     * happens inside that task rather than in this method.
     */
    @Override
    public void dispatch(
            final TransportContext transportContext,
            final Event event,
            final TransportScheduleCallback callback) {
        // 在 executor 上异步处理
        executor.execute(new r30(this, transportContext, callback, event, 1));
    }
}
