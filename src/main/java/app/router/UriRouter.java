package app.router;

import navigation.NavigatorConfig;

import routelistener.RouteEntry;

import router.ActivityNavigator;
import router.RouteUri;

import java.util.HashMap;
import java.util.Objects;

/**
 * Process-wide router holding routes, the dispatcher and the tracker.
 */
public class UriRouter {

    public static volatile UriRouter instance;

    public HashMap<String, RouteEntry> routes;
    public NavigatorConfig dispatcher;
    public PlayItTracker tracker;
    public static volatile boolean initialized;

    public UriRouter() {
        routes = new HashMap<>();
        routes.clear();
        // createRequest casts the dispatcher to AuthState, so another NavigatorConfig type here
        // makes it throw.
        dispatcher = new AuthState();
        tracker = new PlayItTracker();
    }

    public static UriRouter getInstance() {
        if (instance == null) {
            synchronized (UriRouter.class) {
                if (instance == null) {
                    instance = new UriRouter();
                }
            }
        }
        return instance;
    }

    public ActivityNavigator createRequest(String url) {
        // Throws if the dispatcher is null, before any URI is parsed.
        Objects.requireNonNull((AuthState) dispatcher);
        RouteUri uri = new RouteUri(url);
        return new ActivityNavigator(uri, null);
    }
}
