// Stand-in for the ad SDK's in-app browser: it keeps the click URL of each ad it was asked to show.
package browser;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import addata.Ad;

public class BrowserLauncher {
    public static final List<String> openedUrls = new ArrayList<>();

    public static boolean openInnerBrowser(Context context, Ad ad, boolean fromClick) {
        openedUrls.add(ad.getClickUrl());
        return true;
    }
}
