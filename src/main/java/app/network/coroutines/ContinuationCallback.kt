/*
 * Connects Retrofit's asynchronous callback to a coroutine continuation. The continuation resumes
 * with the response on success or with the throwable on failure.
 */
package app.network.coroutines

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCallback<T>(
    val continuation: Continuation<Response<T>>
) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    /**
     * HTTP error statuses also arrive here as normal responses.
     */
    override fun onResponse(call: Call<T>, response: Response<T>) {
        continuation.resume(response)
    }

}
