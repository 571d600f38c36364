/*
 * Exercises ContinuationCallback, CancelCallOnCancellation and CancelCallOnFailure against a
 * running GatewayServer through a Retrofit interface. A hand-built Continuation turns each resume
 * into a CompletableFuture, so the test thread can block for the result. Success, an HTTP error,
 * cancellation and a transport failure are each checked by what the continuation receives. The
 * server is stopped in the finally block, and the last assertion depends on that to get a
 * connection failure.
 */
package app.network.coroutines;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gateway.GatewayServer;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import org.junit.Test;

public class CallAdaptersTest {
    /**
     * Bodies stay raw RequestBody and ResponseBody, so the Retrofit builder needs no converter
     * factory.
     */
    interface Files {
        @PUT("{name}") Call<ResponseBody> put(@Path("name") String name, @Body RequestBody body);
        @GET("{name}") Call<ResponseBody> get(@Path("name") String name);
    }

    /** Enqueues the call with a ContinuationCallback and waits for the continuation to resume. */
    static Response<ResponseBody> await(Call<ResponseBody> call) throws Throwable {
        // resumeWith may run on OkHttp's callback thread, so the future hands the result across to
        // the waiting thread.
        CompletableFuture<Response<ResponseBody>> resumed = new CompletableFuture<>();
        call.enqueue(new ContinuationCallback<>(new Continuation<Response<ResponseBody>>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @SuppressWarnings("unchecked")
            public void resumeWith(Object result) {
                try {
                    // resumeWith gets a kotlin.Result in boxed form. A failure rethrows its
                    // exception here, and the future completes exceptionally. Otherwise the object
                    // is the response itself.
                    ResultKt.throwOnFailure(result);
                    resumed.complete((Response<ResponseBody>) result);
                } catch (Throwable t) {
                    resumed.completeExceptionally(t);
                }
            }
        }));
        try {
            // The 10 s bound keeps a callback that never fires from hanging the test; it shows up
            // as a TimeoutException.
            return resumed.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException e) {
            // Unwrapping the cause lets callers assert on the original exception, such as the
            // IOException, instead of on ExecutionException.
            throw e.getCause();
        }
    }

    @Test
    public void awaitResumesWithResponseFailureAndCancellation() throws Throwable {
        GatewayServer server = GatewayServer.start();
        String baseUrl = server.baseUrl();
        Files files = new Retrofit.Builder().baseUrl(baseUrl).build().create(Files.class);
        try {
            byte[] bytes = {1, 2, 3};
            assertEquals(200, await(files.put("a.bin", RequestBody.create(bytes, MediaType.get("application/octet-stream")))).code());
            assertArrayEquals(bytes, await(files.get("a.bin")).body().bytes());
            // An HTTP error still resumes with the response.
            assertEquals(404, await(files.get("missing.bin")).code());

            // Either cancel handler cancels the call, which then resumes with the cancellation failure.
            Call<ResponseBody> cancelled = files.get("a.bin");
            // invoke takes the cancellation cause. Null is passed because only the effect on the
            // call is checked.
            new CancelCallOnCancellation<>(cancelled).invoke(null);
            assertTrue(cancelled.isCanceled());
            // Enqueuing a call that is already cancelled fails it with an IOException whose
            // message is Canceled.
            assertEquals("Canceled", assertThrows(IOException.class, () -> await(cancelled)).getMessage());
            Call<ResponseBody> failed = files.get("a.bin");
            new CancelCallOnFailure<>(failed).invoke(new IllegalStateException("parse"));
            assertTrue(failed.isCanceled());
        } finally {
            server.stop();
        }
        // A transport failure resumes with its exception.
        assertThrows(IOException.class, () -> await(files.get("a.bin")));
    }
}
