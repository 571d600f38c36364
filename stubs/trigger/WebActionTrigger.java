// Stand-in for the ad SDK's click action of a web ad: it keeps the touch point and the URLs the
// page sent the user to.
package trigger;

import android.content.Context;
import android.graphics.Point;

import java.util.ArrayList;
import java.util.List;

import addata.Ad;

public class WebActionTrigger {
    public final Ad ad;
    public final Point clickInfo = new Point();
    public final List<String> openedUrls = new ArrayList<>();

    public WebActionTrigger(Ad ad) {
        this.ad = ad;
    }

    public void performAction(Context context, String url) {
        openedUrls.add(url);
    }
}
