// Stand-in for the ad SDK's splash ad the host shows over its activity.
package adcore;

import android.app.Activity;

public interface SplashAdInterface {
    void show(Activity activity);
}
