// Stand-in for Unity Ads' IScarAd: a loaded GMA ad that can be shown.
package gma;

import android.app.Activity;

public interface ScarAd {
    void show(Activity activity);
}
