package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import coroutines.PendingResult;

import persistence.ContextStore;

import sync.Synchronizer.SynchronizerTask;

import transport.TransportContext;

/**
 * Both fields are untyped and read with casts, so the pair passed in must match the entry point
 * that will run: a ContextStore and TransportContext for execute, a PendingResult for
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
        return CoroutineAdapterKt.a((PendingResult) this.n, this.t, completer);
    }
}
