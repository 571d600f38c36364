/*
 * Reads closeListener at click time, so a listener set after this one was attached still gets the
 * close. With none set, the click does nothing.
 */
package androidx.core.view.inputmethod;

import android.view.View;

import ads.fullscreen.BaseFullScreenAd;

/**
 * Click listener of FullScreenImageAd: the top bar's finish button tells the ad's host to
 * close it.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final BaseFullScreenAd ad;

    public FinishClickListener(BaseFullScreenAd ad) {
        this.ad = ad;
    }

    @Override
    public final void onClick(View view) {
        if (ad.closeListener != null) {
            ad.closeListener.onClose();
        }
    }
}
