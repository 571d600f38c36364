/*
 * Handler on the looper given by bind, which is the main looper, and passed to the ActionTrigger.
 * For message 4 it records an interaction on the ad data, calls the ad listener's onClicked, and
 * then calls the action listener if one is set. Every message is dropped while the ad has no
 * listener, and other codes are ignored.
 */
package ads.fullscreen;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler extends Handler {

    public final BaseFullScreenAd ad;

    public MainThreadHandler(BaseFullScreenAd ad, Looper looper) {
        super(looper);
        this.ad = ad;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (ad.listener == null) {
            return;
        }
        switch (msg.what) {
            case 4:
                ad.adInfo.recordInteraction();
                ad.listener.onClicked();

                if (ad.actionListener != null) {
                    ad.actionListener.onButtonClick();
                }
                break;
            default:
                break;
        }
    }

}
