/*
 * Runs one of several static calls later, chosen by a kind code fixed at construction. run() casts
 * the stored target to the type its branch expects. Codes 0 to 3 pick MainActivity,
 * FirebaseInstallations, gh_2 and y4_2, and any other value casts the target to bi_2 for
 * InterstitialAdLoader.b.
 */
package app.callbacks;

import com.game.aggregation.carousel.MainActivity;
import com.google.firebase.installations.FirebaseInstallations;
import com.ironsource.bi_2;
import com.ironsource.gh_2;
import com.ironsource.y4_2;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;

public final class LoaderRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public LoaderRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MainActivity.runCheckNet((MainActivity)target);
                break;
            case 1:
                FirebaseInstallations.b((FirebaseInstallations)target);
                break;
            case 2:
                gh_2.p((gh_2) target);
                break;
            case 3:
                y4_2.H((y4_2) target);
                break;
            default:
                // The default branch expects a bi_2 target, not an InterstitialAdLoader.
                InterstitialAdLoader.b((bi_2) target);
                break;
        }
    }
}
