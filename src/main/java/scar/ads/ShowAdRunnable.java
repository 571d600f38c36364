/*
 * Runnable that shows the adapter's current scarAd in the given activity. The ad is read when run
 * executes, not when the runnable is built.
 */
package scar.ads;

import android.app.Activity;

public class ShowAdRunnable implements Runnable {
    public final Activity activity;
    public final ScarAdBaseAdapter adapter;

    public ShowAdRunnable(ScarAdBaseAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.adapter.scarAd.show(this.activity);
    }
}
