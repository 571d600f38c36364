/*
 * Holds an optional detail string and an app-link flag, which toString renders as a label.
 */
package app.link;

import android.support.v4.media.BuilderAppend;
import android.support.v4.media.g_2;

public class LinkClassification {
    public String detail;
    public boolean isAppLink;

    public LinkClassification(String detail, boolean isAppLink) {
        this.detail = detail;
        this.isAppLink = isAppLink;
    }

    @Override
    public String toString() {
        String str;
        if (this.isAppLink) {
            str = "Applink";
        } else {
            str = "Unclassified";
        }
        // With a null detail the bare label is returned; otherwise the label, "(", the detail and
        // ")" go to the builder helpers in that order.
        return this.detail != null ? BuilderAppend.appendAndBuild(g_2.c(str, "("), this.detail, ")") : str;
    }
}
