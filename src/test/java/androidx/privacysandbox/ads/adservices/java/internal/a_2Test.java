/*
 * Checks a_2 in two roles, chosen by its constructor arguments. Built from a ContextStore and a
 * TransportContext, its execute returns the store's lookup for that context. Built from a
 * CompletableDeferred and a tag, it serves as the resolver passed to CallbackToFutureAdapter, and
 * the resulting future must follow the deferred into a value, a failure or a cancellation. Each
 * case uses its own deferred, so one outcome cannot leak into another.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;

import persistence.ContextStore;

import transport.TransportContext;

public class a_2Test {
    @Test
    public void callbacksDeliverResults() throws Exception {
        // The critical section queries the store's backend for the context.
        TransportContext context = new TransportContext();
        // The backend lambda compares by identity, so only this exact TransportContext instance
        // yields "events"; any other context gets null.
        ContextStore store = new ContextStore(ctx -> ctx == context ? "events" : null);
        assertEquals("events", new a_2(store, context).execute());

        // The resolver completes the future from the deferred value.
        CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> future = CallbackToFutureAdapter.getFuture(new a_2(deferred, "tag"));
        // The future must still be pending right after it is created, so it is resolved only when
        // the deferred completes.
        assertFalse(future.isDone());
        deferred.complete("value");
        assertEquals("value", future.get());

        CompletableDeferred<Object> failing = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> failed = CallbackToFutureAdapter.getFuture(new a_2(failing, "tag"));
        IllegalStateException boom = new IllegalStateException("boom");
        failing.completeExceptionally(boom);
        // The failure must reach get as an ExecutionException whose cause is the same exception
        // object, not a copy or a wrapper.
        ExecutionException thrown = assertThrows(ExecutionException.class, failed::get);
        assertSame(boom, thrown.getCause());

        CompletableDeferred<Object> cancelled = CompletableDeferredKt.CompletableDeferred(null);
        ListenableFuture<Object> cancelledFuture = CallbackToFutureAdapter.getFuture(new a_2(cancelled, "tag"));
        cancelled.cancel(null);
        // Cancelling the deferred must cancel the future rather than fail it with an exception.
        assertTrue(cancelledFuture.isCancelled());
    }
}
