/*
 * Checks that suspendAndThrow, called from Java inside runBlocking, hands the given exception
 * unchanged to the caller once the coroutine resumes.
 */
package app.network.coroutines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class SuspendExtensionsTest {
    @Test
    public void suspendAndThrowRethrowsAfterSuspending() {
        IllegalStateException failure = new IllegalStateException("gateway down");
        // From Java the suspend block is a two-argument lambda, so the continuation has to be
        // passed to suspendAndThrow explicitly.
        IllegalStateException thrown = assertThrows(IllegalStateException.class, () ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> SuspendExtensionsKt.suspendAndThrow(failure, continuation)));
        assertEquals("gateway down", thrown.getMessage());
    }
}
