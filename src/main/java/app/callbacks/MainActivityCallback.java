/*
 * Adapts one stored target to two callback interfaces. invoke hands the target, as a listener, to
 * the ResponseHolder it receives, and onResult passes the target, as a MainActivity, with the
 * stats string to MainActivity.runCheckUserMsgCallback.
 */
package app.callbacks;

import app.response.ResponseHolder;
import session.UserSession;
import app.util.CallbackSource;

import com.game.aggregation.carousel.MainActivity;

public final class MainActivityCallback implements UserSession.ResultHandler, CallbackSource.ResultListener {
    public final Object target;

    public MainActivityCallback(Object target) {
        this.target = target;
    }

    /**
     * The argument must be a ResponseHolder and the target a ResponseHolder.ResponseListener, or
     * the casts throw.
     */
    @Override
    public void invoke(Object response) {
        ((ResponseHolder)response).onResponse((ResponseHolder.ResponseListener) target);
    }

    @Override
    public void onResult(String stats) {
        // Requires the target to be a MainActivity whenever this path is used.
        MainActivity.runCheckUserMsgCallback((MainActivity) target,stats);
    }
}
