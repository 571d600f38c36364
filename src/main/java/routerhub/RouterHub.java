/*
 * Static holders filled by init; both stay null until it runs, and a second init replaces both.
 */
package routerhub;

import routercore.Router;
import urihandler.RootHandler;

/**
 * The router and its root handler, set when the router is initialised.
 */
public class RouterHub {
    public static Router router;
    public static RootHandler rootHandler;

    public static void init(Router router, RootHandler rootHandler) {
        RouterHub.router = router;
        RouterHub.rootHandler = rootHandler;
    }
}
