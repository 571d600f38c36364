/*
 * Router config holding a Handler on the main looper, so it can be built on any thread, and the
 * flag that AuthCallback writes.
 */
package app.router;

import android.os.Handler;
import android.os.Looper;

import navigation.NavigatorConfig;

public final class AuthState implements NavigatorConfig {

    public Handler mainHandler;
    public boolean authenticated;

    public AuthState() {
        mainHandler = new Handler(Looper.getMainLooper());
    }
}
