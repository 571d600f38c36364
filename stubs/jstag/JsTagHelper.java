// Stand-in for the ad SDK's JS tag loader: an inline tag becomes a data: URL of a page that holds
// it.
package jstag;

import android.net.Uri;

public class JsTagHelper {

    public static String toLoadableUrl(String jsTag) {
        return "data:text/html," + Uri.encode("<html><body style=\"margin:0\">" + jsTag + "</body></html>");
    }
}
