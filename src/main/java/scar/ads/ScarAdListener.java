/*
 * Extends AdListener with a callback for impressions.
 */
package scar.ads;

public interface ScarAdListener extends AdListener {
    void onAdImpression();
}
