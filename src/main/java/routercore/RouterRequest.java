/*
 * A context and a URI plus an open map of named fields. putField returns the request so calls can
 * be chained, and a later put under the same key replaces the earlier value.
 */
package routercore;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * A request to open a URI, with the named fields that say how.
 */
public class RouterRequest {
    public final Context context;
    public final Uri uri;
    public final Map<String, Object> fields = new HashMap<>();

    public RouterRequest(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    public RouterRequest putField(String key, Object value) {
        fields.put(key, value);
        return this;
    }

    /**
     * An absent key gives null, which Router reads as "not set".
     */
    public Object getField(String key) {
        return fields.get(key);
    }
}
