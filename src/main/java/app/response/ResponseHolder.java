/*
 * Passes itself to a listener: onResponse(listener) calls it at once on the caller's thread, and a
 * null listener throws NullPointerException.
 */
package app.response;

/**
 * A finished response, handed to whoever listens for it.
 */
public class ResponseHolder {

    public interface ResponseListener {
        void onResponse(ResponseHolder response);
    }

    public void onResponse(ResponseListener listener) {
        listener.onResponse(this);
    }
}
