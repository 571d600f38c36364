/*
 * Success side of the token fetch: one shared, stateless consumer, and each token it receives
 * overwrites the stored identity_id value.
 */
package token;

import io.reactivex.functions.Consumer;
import prefs.SharedPrefs;

/**
 * Keeps the token (identity_id) the gateway issued.
 */
public class OnTokenSuccess implements Consumer<String> {
    public static final OnTokenSuccess INSTANCE = new OnTokenSuccess();

    @Override
    public void accept(String token) {
        SharedPrefs.getInstance().putString("identity_id", token, true);
    }
}
