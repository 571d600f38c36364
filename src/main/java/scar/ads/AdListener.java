/*
 * Lifecycle callbacks for an ad: loaded, failed with code and message, opened, clicked and closed.
 */
package scar.ads;

public interface AdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(int i, String str);

    void onAdLoaded();

    void onAdOpened();
}
