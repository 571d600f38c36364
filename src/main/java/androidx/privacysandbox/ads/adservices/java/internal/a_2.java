package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import persistence.ContextStore;

import sync.Synchronizer.SynchronizerTask;

import transport.TransportContext;

/**
 * Both fields are untyped and read with casts, so the pair passed in must match the entry point
 * that will run: a ContextStore and TransportContext for execute, a Deferred for
 * attachCompleter.
 */
public final class a_2 implements CallbackToFutureAdapter.Resolver, SynchronizerTask {
    public final Object n;
    public final Object t;

    public a_2(Object obj, Object obj2) {
        this.n = obj;
        this.t = obj2;
    }

    @Override
    public Object execute() {
        // These casts throw ClassCastException if this instance was built for attachCompleter
        // instead.
        ContextStore store = (ContextStore) this.n;
        TransportContext transportContext = (TransportContext) this.t;
        return store.backend.query(transportContext);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The body of CoroutineAdapterKt.asListenableFuture's resolver: the deferred's outcome
        // completes the future, and the tag is returned as its description.
        final Deferred deferred = (Deferred) this.n;
        deferred.invokeOnCompletion(error -> {
            if (error == null) {
                completer.set(deferred.getCompleted());
            } else if (error instanceof CancellationException) {
                completer.setCancelled();
            } else {
                completer.setException(error);
            }
            return Unit.INSTANCE;
        });
        return this.t;
    }
}
