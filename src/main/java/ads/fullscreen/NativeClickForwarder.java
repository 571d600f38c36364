/*
 * Click listener shared by the native ad's icon, text, foreground, background and optional card
 * views; each click is reported as a non-button click with the stored context.
 */
package ads.fullscreen;

import android.content.Context;
import android.view.View;

public final class NativeClickForwarder implements View.OnClickListener {

    public final FullScreenNativeAd ad;
    public final Context context;

    public NativeClickForwarder(FullScreenNativeAd ad, Context context) {
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        ad.onNonButtonClick(context);
    }
}
