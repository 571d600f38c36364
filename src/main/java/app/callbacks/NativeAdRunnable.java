/*
 * Defers one of two static calls until run(). Kind 0 preloads a reward ad through
 * MainActivity.runPreLoadRewardAd, and any other kind casts the target to NativeAd and calls
 * NativeAd$b.a.
 */
package app.callbacks;

import com.game.aggregation.carousel.MainActivity;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$b;

public final class NativeAdRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public NativeAdRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity.runPreLoadRewardAd((MainActivity)target);
                break;
            default:
                NativeAd$b.a((NativeAd) target);
                break;
        }
    }
}
