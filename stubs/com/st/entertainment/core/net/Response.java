// Stand-in for the game-center SDK's Response: the result of one list request as the SDK's screens
// receive it.
package com.st.entertainment.core.net;

public class Response<T> {
    public final T data;

    private Response(T data) {
        this.data = data;
    }

    /** A successful response carrying data. */
    public static <T> Response<T> b(T data) {
        return new Response<>(data);
    }
}
