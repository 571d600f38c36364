/*
 * Holds only a nested listener type for one asynchronous string result.
 */
package app.util;

/**
 * A source of one asynchronous result.
 */
public interface CallbackSource {

    /** Told the result, e.g. a new token. */
    interface ResultListener {
        void onResult(String result);
    }
}
