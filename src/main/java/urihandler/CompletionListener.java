/*
 * Callback pair for a routed request: success, or failure with an int code.
 */
package urihandler;

import routercore.RouterRequest;

/**
 * Told once whether a routed request was handled.
 */
public interface CompletionListener {
    void onSuccess(RouterRequest request);

    void onError(RouterRequest request, int code);
}
