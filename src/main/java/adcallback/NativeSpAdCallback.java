/*
 * Listener for a native splash: show, dismiss, or load failure with its code.
 */
package adcallback;

/**
 * Native-splash results for one ad unit id.
 */
public interface NativeSpAdCallback {
    void onAdShow(String adUnitId);

    void onAdDismiss(String adUnitId);

    void onLoadFail(String adUnitId, String errorCode);
}
