// Stand-in for the ad SDK's click tracking of a native ad: it counts the click on the ad, keeps
// where it came from, runs the ad's click action and tells the ad's event handler (message 4,
// clicked).
package tracking;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;

import adaction.ActionTypeDispatcher;
import addata.Ad;

public class ClickTracker {
    private final Ad ad;
    private final Handler handler;
    /** Where the last click came from ("cardbutton", "cardnonbutton"). */
    public String lastSource;

    public ClickTracker(Ad ad, Handler handler) {
        this.ad = ad;
        this.handler = handler;
    }

    public void handleButtonClick(Context context, String source, int index) {
        click(context, source);
    }

    public void handleClick(Context context, Rect rect, String source) {
        click(context, source);
    }

    private void click(Context context, String source) {
        lastSource = source;
        ad.recordInteraction();
        ActionTypeDispatcher.perform(context, ad, ad.getJumpType(), ad.getClickUrl(), null);
        handler.sendEmptyMessage(4);
    }
}
