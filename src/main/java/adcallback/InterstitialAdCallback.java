/*
 * Only the load and load-failure methods must be implemented. The six event methods do nothing
 * unless overridden, so a listener overrides just the set its caller invokes.
 */
package adcallback;

/**
 * Interstitial results for one ad unit id. InterstitialAdManager's router uses the
 * onInterstitial* names and MainActivity's caller the onAd* names, so each set has empty defaults.
 */
public interface InterstitialAdCallback {
    void onLoaded(String adUnitId);

    void onLoadFail(String adUnitId, String errorCode);

    default void onInterstitialShown(String adUnitId) {
    }

    default void onInterstitialClosed(String adUnitId) {
    }

    default void onInterstitialClicked(String adUnitId) {
    }

    default void onAdShow(String adUnitId) {
    }

    default void onAdClose(String adUnitId) {
    }

    default void onAdClick(String adUnitId) {
    }
}
