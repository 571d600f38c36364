/*
 * A raw javax.inject Provider that assembles a DefaultDispatcher from five dependency providers.
 * It holds only the providers and resolves them when get is called.
 */
package scheduling;

import java.util.concurrent.Executor;

import eventstore.EventStore;

import javax.inject.Provider;

import jobs.WorkScheduler;

import clock.Clock;

import sync.Synchronizer;

public final class DispatcherFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<WorkScheduler> workSchedulerProvider;
    public final Provider<Clock> clockProvider;
    public final Provider<Synchronizer> synchronizerProvider;

    public DispatcherFactory(
            Provider<Executor> executorProvider,
            Provider<EventStore> eventStoreProvider,
            Provider<WorkScheduler> workSchedulerProvider,
            Provider<Clock> clockProvider,
            Provider<Synchronizer> synchronizerProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.clockProvider = clockProvider;
        this.synchronizerProvider = synchronizerProvider;
    }

    /**
     * Each call builds a new DefaultDispatcher and calls every provider once, left to right in
     * argument order. Whether dependencies are shared or fresh depends on what each provider
     * returns, and the raw Provider type makes the result an Object that callers must cast.
     */
    @Override
    public Object get() {
        return new DefaultDispatcher(
                executorProvider.get(),
                eventStoreProvider.get(),
                workSchedulerProvider.get(),
                clockProvider.get(),
                synchronizerProvider.get());
    }
}
