/*
 * Turns every failed network call into one unchecked exception carrying an int code and a message.
 * The constructor is private, so the two factories are the only way to build one: httpError for
 * thrown failures and responseError for envelopes whose code is not 200. checkToken inspects the
 * code afterwards and, for 401, overwrites the stored identity_id in SharedPrefs.
 */
package com.tallefen.net;

import prefs.SharedPrefs;

import retrofit2.HttpException;

/**
 * A failed gateway call: either the transport/HTTP layer failed (httpError) or the server answered
 * with a non-200 envelope code (responseError).
 */
public class APIError extends RuntimeException {
    /** The server's code for a missing, unknown or expired token. */
    public static final int CODE_TOKEN_INVALID = 401;
    /**
     * Code given to a failure that has no HTTP status: no connection, a timeout, or a body that
     * could not be parsed.
     */
    public static final int CODE_NETWORK = -1;

    private final int code;
    private final String errorMessage;

    private APIError(int code, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.code = code;
        this.errorMessage = errorMessage;
    }

    /** An HttpException keeps its HTTP status as the code; anything else gets CODE_NETWORK. */
    public static APIError httpError(Throwable t) {
        if (t instanceof HttpException) {
            // A 404 response, for example, yields code 404 with the exception's message, and a 401
            // here later triggers checkToken's reset as well.
            return new APIError(((HttpException) t).code(), t.getMessage(), t);
        }
        return new APIError(CODE_NETWORK, t.getMessage(), t);
    }

    /** Keeps the envelope's code and msg. */
    public static APIError responseError(ResponseData<?> responseData) {
        // No exception was thrown for an envelope failure, so the cause is null and getCause()
        // returns null for these.
        return new APIError(responseData.code, responseData.msg, null);
    }

    /** Clears the stored token when the server rejected it, so the next call fetches a new one. */
    public void checkToken() {
        if (code == CODE_TOKEN_INVALID) {
            SharedPrefs.getInstance().putString("identity_id", "", true);
        }
    }

    public int getCode() {
        return code;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
