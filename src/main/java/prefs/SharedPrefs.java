/*
 * Static accessors over the app's preference file, holding no state of their own. getInstance
 * wraps the file in a new PrefStore on each call. The token read here is also the identity_id
 * header RetrofitClient adds, and an empty string stands for "not set" throughout.
 */
package prefs;

import android.text.TextUtils;

import app.AppContext;

/**
 * The signed-in user's data, kept in the app's preference file "com.games.carousel_preference".
 * Keys: "identity_id" (the token from /gateway/token, also the user's identity id), "user_id",
 * "user_type", "thirdparty_id" (the third-party id of a completed sign-in), "login_id" (the
 * third-party id of the latest sign-in attempt), "new_user", and the sign-in details
 * "facebook_id", "facebook_token", "google_id", "google_token", "country_tele_code" and
 * "phone_code".
 */
public class SharedPrefs {
    private static final String PREFS_NAME = "com.games.carousel_preference";

    /**
     * AppContext.context is read on every call, so it must be set before any accessor runs.
     */
    public static PrefStore getInstance() {
        return new PrefStore(AppContext.context, PREFS_NAME);
    }

    /** "" until a token was fetched. */
    public static String getToken() {
        return getInstance().getString("identity_id", "");
    }

    /** "" until the user info was saved. */
    public static String getUserId() {
        return getInstance().getString("user_id", "");
    }

    public static String getUserType() {
        return getInstance().getString("user_type", "");
    }

    /** Stored as soon as a third-party sign-in starts, before the server answers. */
    public static void setLoginId(String loginId) {
        // Committed rather than applied, so the id is on disk even if the process dies before the
        // server answers.
        getInstance().putString("login_id", loginId, true);
    }

    /**
     * True when a third-party sign-in has already completed, i.e. the saved user has a
     * third-party id; signing in again is then skipped.
     */
    public static boolean shouldSkipLogin() {
        // thirdparty_id is written by UserSession.saveUser; a missing or empty value means no
        // completed sign-in.
        return !TextUtils.isEmpty(getInstance().getString("thirdparty_id", ""));
    }
}
