// Stand-in for the ad SDK's listener of a multi-native load: the ads loaded, or the load failed.
package multinative;

import com.brivatix.ads.AdError;

public interface MultiNativeAdListener {
    default void onLoaded() {
    }

    default void onError(AdError error) {
    }
}
