/*
 * Concrete RouterRequest with no behaviour of its own; it only passes the context and URI up.
 */
package urirequest;

import android.content.Context;
import android.net.Uri;

import routercore.RouterRequest;

/**
 * The request type ActivityNavigator builds.
 */
public class RequestImpl extends RouterRequest {
    public RequestImpl(Context context, Uri uri) {
        super(context, uri);
    }
}
