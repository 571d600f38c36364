/*
 * Static view helpers whose only shared state is a weak map of last click times keyed by view, so
 * a view that has been garbage collected drops out of the throttle. applyStyle decides between a
 * resource and a colour from the int value itself, and getRootView prefers the Activity's content
 * frame over a view's root.
 */
package viewutil;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * View helpers: background styling, a per-view click throttle and the root view lookup.
 */
public class ViewUtils {

    private static final Map<View, Long> sLastClickTimes = new WeakHashMap<>();

    /**
     * Sets the view background from either a drawable/colour resource id or a colour value.
     * Resource ids of the app carry the package id 0x7f in their top byte; any other value is
     * taken as an ARGB colour.
     */
    public static void applyStyle(View view, int style) {
        // The unsigned shift brings the top byte down without sign extension, so the colour
        // 0xFF000000 gives 0xFF, not -1.
        if ((style >>> 24) == 0x7f) {
            view.setBackgroundResource(style);
        } else {
            view.setBackgroundColor(style);
        }
    }

    /**
     * True when the same view was clicked less than interval ms after its last accepted click.
     * A fast click does not move the last click time.
     */
    public static boolean isFastClick(View view, long interval) {
        long now = SystemClock.elapsedRealtime();
        // A view seen for the first time has no entry, so its first click is never fast.
        Long last = sLastClickTimes.get(view);
        if (last != null && now - last < interval) {
            return true;
        }
        // Only accepted clicks are stored: with a 500 ms interval, clicks at 0, 300 and 600 ms are
        // accepted, rejected and accepted, because the 600 ms click is measured from 0.
        sLastClickTimes.put(view, now);
        return false;
    }

    /**
     * The Activity's content view when context is an Activity, otherwise the root of view. Null
     * when neither is available.
     */
    public static View getRootView(Context context, View view) {
        if (context instanceof Activity) {
            View content = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
            if (content != null) {
                return content;
            }
        }
        // Falls back to the view's root when the context is not an Activity or has no content
        // view; a null view then gives null.
        return view != null ? view.getRootView() : null;
    }
}
