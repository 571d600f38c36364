/*
 * Throws an exception into a coroutine only after the coroutine has really suspended and then been
 * resumed.
 */
package app.network.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends first and rethrows the exception from a separate dispatch.
suspend fun suspendAndThrow(ex: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> {
        // Default runs the task, and intercepted() sends the failing resumption back through the
        // caller's own dispatcher.
        Dispatchers.Default.dispatch(it.context, Runnable { it.intercepted().resumeWithException(ex) })
        COROUTINE_SUSPENDED
    }
}
