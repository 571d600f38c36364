/*
 * A static list, filled once when the class loads, decides which handler gets a click, and the
 * order of the list is the order in which handlers are tried.
 */
package adaction;

import android.content.Context;

import com.brivatix.mads.action.actiontype.ActionTypeWebInternal;
import com.melrora.base.core.net.NetUtils;

import java.util.ArrayList;
import java.util.List;

import addata.Ad;

/**
 * Runs an ad click through the first registered action type that takes its action-type number:
 * its online action when the device has a network, else its offline one.
 */
public class ActionTypeDispatcher {
    private static final List<IActionType> ACTION_TYPES = new ArrayList<>();

    static {
        // Only the in-app web type is registered, so any other action-type number returns null.
        ACTION_TYPES.add(new ActionTypeWebInternal());
    }

    /** The result of the action, or null when no registered type takes actionType. */
    public static ActionResult perform(Context context, Ad ad, int actionType, String url, ClickCredibilityParams params) {
        for (IActionType type : ACTION_TYPES) {
            if (type.shouldTryHandlingAction(ad, actionType)) {
                // Network state is checked on every click. A handler that accepts is final: its
                // offline path runs rather than the next type being tried.
                if (NetUtils.isNetworkConnected(context)) {
                    return type.performAction(context, ad, url, params);
                }
                return type.performActionWhenOffline(context, ad, url, params);
            }
        }
        return null;
    }
}
