/*
 * An OkHttp Response holds its connection until it is closed, so whoever receives this wrapper
 * must close response or its body.
 */
package net.jalvovia;

import okhttp3.Response;

/**
 * What HttpUtil.okGetForTracker returns: the tracker's response, body not yet read. The caller
 * reads and closes it.
 */
public class TrackerResponse {
    public final Response response;

    public TrackerResponse(Response response) {
        this.response = response;
    }
}
