// Stand-in for the ad SDK's click action of a full-screen ad: it keeps the touch point and where
// the click came from, runs the ad's click action and tells the ad's handler (message 4, clicked).
package trigger;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;

import adaction.ActionTypeDispatcher;
import addata.Ad;

public class ActionTrigger {
    public final Ad ad;
    private final Handler handler;
    /** The last touch point on the ad. */
    public final Point clickInfo = new Point();
    /** Where the last click came from ("cardnonbutton", ...). */
    public String lastSource;

    public ActionTrigger(Ad ad, Handler handler) {
        this.ad = ad;
        this.handler = handler;
    }

    /** A null url is the ad's click URL. */
    public void performAction(Context context, String url, String source) {
        lastSource = source;
        ActionTypeDispatcher.perform(context, ad, ad.getJumpType(), url == null ? ad.getClickUrl() : url, null);
        handler.sendEmptyMessage(4);
    }

    public void performActionWithClickType(Context context, String source, int clickType) {
        performAction(context, null, source);
    }
}
