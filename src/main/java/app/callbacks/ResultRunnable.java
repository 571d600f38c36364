/*
 * Defers one of three static calls until run(), chosen by a kind code. Kind 0 preloads an insert
 * ad through MainActivity.runPreLoadInsertAd, kind 1 calls jp1.a, and any other value casts the
 * target to nm0 for nm0.f.
 */
package app.callbacks;

import com.game.aggregation.carousel.MainActivity;
import com.yandex.mobile.ads.impl.jp1;
import com.yandex.mobile.ads.impl.nm0;

public final class ResultRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public ResultRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity.runPreLoadInsertAd((MainActivity)target);
                break;
            case 1:
                jp1.a((jp1)target);
                break;
            default:
                nm0.f((nm0) target);
                break;
        }
    }
}
