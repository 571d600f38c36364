/*
 * Cancels the held Retrofit call when invoked, and the cause is ignored.
 */
package app.network.coroutines

import retrofit2.Call

class CancelCallOnFailure<T>(
    val call: Call<T>
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}
