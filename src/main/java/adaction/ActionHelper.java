package adaction;

import java.util.HashSet;
import java.util.Set;

import addata.Ad;

/**
 * Click and view actions of Mads ads.
 */
public class ActionHelper {
    /** Keys of the ads fully viewed in this run. */
    public static final Set<String> viewedAdKeys = new HashSet<>();

    public static void onAdViewed(Ad ad) {
        viewedAdKeys.add(ad.getAdKey());
    }
}
