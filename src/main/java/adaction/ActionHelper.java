/*
 * Keeps the keys of viewed ads in a static set and opens click URLs through the system view
 * intent, carrying the ad's key and placement that getOpenParams puts into the extras.
 */
package adaction;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

import addata.Ad;
import app.AppContext;

/**
 * Click and view actions of Mads ads.
 */
public class ActionHelper {
    /** Keys of the ads fully viewed in this run. */
    public static final Set<String> viewedAdKeys = new HashSet<>();

    /**
     * The set holds each key once, so repeated views of one ad count once.
     */
    public static void onAdViewed(Ad ad) {
        viewedAdKeys.add(ad.getAdKey());
    }

    /** The extras an opened URL carries: the ad's key and placement. */
    public static Bundle getOpenParams(Ad ad) {
        Bundle params = new Bundle();
        params.putString("ad_key", ad.getAdKey());
        params.putString("placement_id", ad.getPlacementId());
        return params;
    }

    /** Opens the URL (a web page or a deep link) in the app that handles it; false when none does. */
    public static boolean openUrl(String url, Ad ad, Bundle params) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // ACTION_VIEW lets the system pick the handling app by the URL's scheme.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK is required because the start goes through the stored context rather than an
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(params);
        try {
            AppContext.context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
