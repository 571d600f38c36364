/*
 * The contract for one click-action handler as ActionTypeDispatcher uses it: accept a click by its
 * action-type number, then run the online or the offline path.
 */
package adaction;

import android.content.Context;

import addata.Ad;

/**
 * One kind of ad click action, picked by its action-type number.
 */
public interface IActionType {

    /**
     * Asked first; returning true makes this the only handler tried for the click.
     */
    boolean shouldTryHandlingAction(Ad ad, int actionType);

    ActionResult performAction(Context context, Ad ad, String url, ClickCredibilityParams clickCredibilityParams);

    ActionResult performActionWhenOffline(Context context, Ad ad, String url, ClickCredibilityParams clickCredibilityParams);

    /**
     * The resolved URL arrives through the callback rather than as a return value.
     */
    void resolveUrl(String actionType, String url, ResolveUrlCallback callback);

    int getActionType();

    /** Receives the URL a click goes to. */
    interface ResolveUrlCallback {
        void onResolved(String url);
    }
}
