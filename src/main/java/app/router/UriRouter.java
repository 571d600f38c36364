package app.router;

import navigation.NavigatorConfig;

import routelistener.RouteEntry;

import router.ActivityNavigator;
import router.RouteUri;

import routercore.Router;

import routerhub.RouterHub;

import urihandler.RootHandler;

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

    /**
     * Sets up the router at app start: the router and its root handler, then the app modules are
     * created off the main thread. Later calls do nothing. Call it on the main thread.
     */
    public static synchronized void init() {
        if (initialized) {
            return;
        }
        RouterHub.init(new Router(), new RootHandler());
        initialized = true;
        new ModuleLoadTask(getInstance()).execute();
    }

    public ActivityNavigator createRequest(String url) {
        // Throws if the dispatcher is null, before any URI is parsed.
        Objects.requireNonNull((AuthState) dispatcher);
        RouteUri uri = new RouteUri(url);
        return new ActivityNavigator(uri, null);
    }
}
