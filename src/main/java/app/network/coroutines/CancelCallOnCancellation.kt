/*
 * Cancels the held Retrofit call on every invocation, ignoring the cause.
 */
package app.network.coroutines

import retrofit2.Call

class CancelCallOnCancellation<T>(
    val call: Call<T>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
