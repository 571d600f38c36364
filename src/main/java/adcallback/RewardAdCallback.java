/*
 * RewardAdListener calls these. On close exactly one of onCompleted or onInterrupt fires, chosen
 * by whether a reward arrived.
 */
package adcallback;

/**
 * Rewarded-video results for one ad unit id.
 */
public interface RewardAdCallback {
    void onLoaded(String adUnitId);

    void onLoadFail(String adUnitId, String errorCode);

    void onAdImpression(String adUnitId);

    /** The video was closed after the reward. */
    void onCompleted(String adUnitId);

    /** The video was closed without the reward. */
    void onInterrupt(String adUnitId);
}
