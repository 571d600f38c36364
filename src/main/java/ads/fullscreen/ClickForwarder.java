/*
 * Click listener that reports any click on its view as a non-button click of the owning media ad,
 * using the context stored at construction.
 */
package ads.fullscreen;

import android.content.Context;
import android.view.View;

public final class ClickForwarder implements View.OnClickListener {

    public final FullScreenMediaAd owner;
    public final Context context;

    public ClickForwarder(FullScreenMediaAd owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        owner.onNonButtonClick(context);
    }
}
