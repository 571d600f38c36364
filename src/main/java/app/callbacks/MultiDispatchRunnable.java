/*
 * Defers one of three static calls until run(), picked by a kind code stored with the target. Kind
 * 0 calls MainActivity.runInitData, kind 1 calls sp_2$b.b, and every other value casts the target
 * to NativeAd for NativeAd$b.c.
 */
package app.callbacks;

import com.game.aggregation.carousel.MainActivity;
import com.ironsource.sp_2$b;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$b;

public final class MultiDispatchRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public MultiDispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity.runInitData((MainActivity)target);
                break;
            case 1:
                sp_2$b.b((sp_2$b) target);
                break;
            default:
                NativeAd$b.c((NativeAd) target);
                break;
        }
    }
}
