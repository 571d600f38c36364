/*
 * Completion listener for a router request that records the outcome in AuthState.authenticated and
 * finishes the activity behind host, both on success and on every error code.
 */
package app.router;

import androidx.annotation.NonNull;

import com.melrora.router.UriProxyActivity;

import routelistener.NavigationListener;

import router.ActivityNavigator;

import urihandler.CompletionListener;
import routercore.RouterRequest;

public class AuthCallback implements CompletionListener {

    public final AuthState state;
    public final NavigationListener host;

    public AuthCallback(AuthState state, NavigationListener host, ActivityNavigator activityNavigator) {
        this.state = state;
        this.host = host;
    }

    @Override
    public void onSuccess(@NonNull RouterRequest request) {
        state.authenticated = true;
        // host must be a UriProxyActivity.ProxyNavigationListener, or the cast throws
        // ClassCastException; with a null host only the flag changes.
        if (host != null) {
            ((UriProxyActivity.ProxyNavigationListener) host).activity.finish();
            ((UriProxyActivity.ProxyNavigationListener) host).activity.finish();
        }
    }

    @Override
    public void onError(@NonNull RouterRequest request, int code) {
        state.authenticated = false;
        if (host != null) {
            // Both branches do the same, so 401 ends like any other code.
            if (code == 401) {
                ((UriProxyActivity.ProxyNavigationListener) host).activity.finish();
            } else {
                ((UriProxyActivity.ProxyNavigationListener) host).activity.finish();
            }
        }
    }
}
