/*
 * The token is committed before the listener hears of it. Code the listener runs therefore already
 * finds the token in SharedPrefs and in the identity_id header RetrofitClient adds.
 */
package session;

import io.reactivex.functions.Consumer;

import app.util.CallbackSource;
import prefs.SharedPrefs;

/**
 * Receives a token from /gateway/token, stores it as the request token and tells the listener.
 */
public class TokenConsumer implements Consumer<String> {
    private final CallbackSource.ResultListener listener;

    public TokenConsumer(CallbackSource.ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void accept(String token) {
        SharedPrefs.getInstance().putString("identity_id", token, true);
        listener.onResult(token);
    }
}
