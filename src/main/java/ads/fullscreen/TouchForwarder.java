/*
 * Touch listener that records each finger release, at raw screen coordinates, on the native ad's
 * triggers. It returns false so click listeners on the same view still run.
 */
package ads.fullscreen;

import android.view.MotionEvent;
import android.view.View;

public final class TouchForwarder implements View.OnTouchListener {

    public final FullScreenNativeAd ad;

    public TouchForwarder(FullScreenNativeAd ad) {
        this.ad = ad;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ad.dispatchTouch((int) event.getRawX(), (int) event.getRawY());
        }
        return false;
    }
}
