/*
 * Holds two unrelated helpers: c builds a builder from two strings, and a looks up a router
 * service.
 */
package android.support.v4.media;

/**
 * StringBuilder creation from two strings.
 */
public final class g_2 {

    public static StringBuilder c(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    /**
     * Router service lookup: the service registered for that class and path, or null.
     * The factory argument is the router's tracker, which the lookup does not need.
     */
    public static Object a(app.router.PlayItTracker factory, Class<?> serviceClass, String path) {
        // The lookup goes straight to the service registry. factory is never read, so any value
        // works, including null.
        return serviceloader.ServiceRegistry.getService(serviceClass, path);
    }
}
