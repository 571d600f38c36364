/*
 * A banner loader calls this listener with the unit id on load, on load failure with an error
 * code, on show and on close.
 */
package adcallback;

/**
 * Banner results for one ad unit id.
 */
public interface BannerAdCallback {
    void onLoaded(String adUnitId);

    void onLoadFail(String adUnitId, String errorCode);

    void onAdShow(String adUnitId);

    void onAdClose(String adUnitId);
}
