/*
 * Defers one of several static calls until run(): the constructor stores a target and a kind code,
 * and run() casts the target to the type that kind's branch expects and passes it on. Codes 0 to 3
 * each pick one branch, and every other value, negative ones included, takes the default branch to
 * nf_2.e.
 */
package app.callbacks;

import com.game.aggregation.carousel.MainActivity;
import com.ironsource.gh_2;
import com.ironsource.yp_2;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAd$b;
import com.yandex.mobile.ads.impl.nf_2;

public final class CleanupRunnable implements Runnable {
    /**
     * Selects the branch in run(); fixed at construction.
     */
    public final int kind;

    /**
     * Must be an instance of the type the chosen branch casts to, or run() throws
     * ClassCastException.
     */
    public final Object target;

    public CleanupRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity.runJudgeUserId((MainActivity)target);
                break;
            case 1:
                gh_2.g((gh_2) target);
                break;
            case 2:
                yp_2.g((yp_2) target);
                break;
            case 3:
                NativeAd$b.d((NativeAd) target);
                break;
            default:
                nf_2.e((nf_2) target);
                break;
        }
    }
}
