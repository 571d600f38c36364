/*
 * Path-to-Activity map that the router fills through register() and reads through find(); loaded
 * is only a flag and does not gate lookups.
 */
package urihandler;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The router's table of paths to the Activities that open them.
 */
public class RootHandler {
    public final Map<String, Class<?>> routes = new HashMap<>();
    public boolean loaded;

    public void register(String path, Class<?> activityClass) {
        // Registering a path a second time replaces the earlier Activity.
        routes.put(path, activityClass);
    }

    /** Marks the table ready; routes are registered by the modules before or after. */
    public void lazyInit() {
        loaded = true;
    }

    /** The Activity mapped to the URI's path, or null. */
    public Class<?> find(Uri uri) {
        // Only the path is matched, so the scheme, host and query are ignored.
        return uri == null ? null : routes.get(uri.getPath());
    }
}
