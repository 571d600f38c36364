// Stand-in for the ad SDK's root of the ad loaders: the ad a loader holds.
package loader;

import java.util.List;

import addata.Ad;

public abstract class AdLoader {

    public abstract Ad getAd();

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
