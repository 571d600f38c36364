package session;

import io.reactivex.functions.Consumer;

import logging.Logger2;

/**
 * Error handlers of session requests.
 */
public class SessionErrors {
    /** Logs a failed session request; the app goes on without a session. */
    public static final Consumer<Throwable> ON_ERROR =
            throwable -> Logger2.error("UserSession", "session request failed: " + throwable);
}
