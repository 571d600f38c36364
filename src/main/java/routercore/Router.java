/*
 * route resolves the URI through the root handler in RouterHub and builds an explicit Intent for
 * the found class. It applies the optional flags, extras and request code read from the request's
 * fields. On the normal path, the completion listener, if set, hears either onError or onSuccess.
 */
package routercore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import routerhub.RouterHub;
import urihandler.CompletionListener;

/**
 * Opens the Activity mapped to a request's URI and tells the request's completion listener.
 */
public class Router {
    public static final int CODE_NOT_FOUND = 404;

    public void route(RouterRequest request) {
        CompletionListener listener =
                (CompletionListener) request.getField("com.sankuai.waimai.router.core.CompleteListener");
        // Before RouterHub.init runs there is no root handler, so every URI is treated as
        // unmatched.
        Class<?> target = RouterHub.rootHandler == null ? null : RouterHub.rootHandler.find(request.uri);
        if (target == null) {
            if (listener != null) {
                listener.onError(request, CODE_NOT_FOUND);
            }
            return;
        }
        Intent intent = new Intent(request.context, target);
        intent.setData(request.uri);
        Integer flags = (Integer) request.getField("com.sankuai.waimai.router.activity.flags");
        if (flags != null) {
            intent.setFlags(flags);
        }
        Bundle extras = (Bundle) request.getField("com.sankuai.waimai.router.activity.intent_extra");
        if (extras != null) {
            intent.putExtras(extras);
        }
        Integer requestCode = (Integer) request.getField("com.sankuai.waimai.router.activity.request_code");
        // A request code only counts when the context is an Activity; from any other context the
        // Activity starts without a result.
        if (requestCode != null && request.context instanceof Activity) {
            ((Activity) request.context).startActivityForResult(intent, requestCode);
        } else {
            request.context.startActivity(intent);
        }
        if (listener != null) {
            listener.onSuccess(request);
        }
    }
}
