/*
 * Error side of the token fetch: one shared, stateless consumer that logs the failure with the
 * throwable's text and does nothing else.
 */
package token;

import io.reactivex.functions.Consumer;
import logging.Logger2;

/**
 * Logs a failed token request.
 */
public class OnTokenError implements Consumer<Throwable> {
    public static final OnTokenError INSTANCE = new OnTokenError();

    @Override
    public void accept(Throwable throwable) {
        Logger2.log("OnTokenError", "fetchToken failed: " + throwable);
    }
}
