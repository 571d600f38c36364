/*
 * Tests the viewability tracker on a plain view of known size laid out inside a 480 by 800 parent.
 * A counting listener records impressions and full views while the main looper is advanced by
 * fixed steps. The tests show each callback fires at most once, that a pixel minimum larger than
 * the view blocks the full view, and that re-checks stop after a set count.
 */
package com.brivatix.mads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewabilityTrackerTest {

    /**
     * Counts each callback, so the tests can prove that neither fires twice.
     */
    static final class Counter implements ViewabilityTracker.ViewabilityListener {
        int impressions;
        int fullViews;

        @Override
        public void onFullyViewed() {
            fullViews++;
        }

        @Override
        public void onImpression() {
            impressions++;
        }
    }

    /**
     * Places a view of the given size in a parent filled to 480 by 800, so the whole view lies on
     * screen.
     */
    private static View attachedView(Activity activity, int width, int height) {
        FrameLayout parent = new FrameLayout(activity);
        View target = new View(activity);
        parent.addView(target, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 480, 800);
        return target;
    }

    @Test
    public void impressionAfter100msThenFullViewOnceThresholdsMet() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View target = attachedView(activity, 200, 100);
        // In the second test this position holds the minimum pixel count; null sets none here.
        ViewabilityTracker tracker = new ViewabilityTracker(activity, (View) target.getParent(), target, null, 50, 1000, 100);
        Counter counter = new Counter();
        tracker.listener = counter;

        tracker.scheduleCheck();
        // No impression after 100 ms, one after 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, counter.impressions);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, counter.impressions);
        assertEquals(0, counter.fullViews);
        // The full view comes within the next 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, counter.fullViews);
        // Another second adds nothing: each callback fires once only.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, counter.impressions);
        assertEquals(1, counter.fullViews);
    }

    @Test
    public void minPixelsAboveVisibleAreaNeverFullyViewedAndReleaseStops() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View target = attachedView(activity, 10, 10);
        // The view is 10 × 10 = 100 pixels, below the 101 required, so the full view can never be
        // reached.
        ViewabilityTracker tracker = new ViewabilityTracker(activity, (View) target.getParent(), target, 101, 50, 100, 100);
        Counter counter = new Counter();
        tracker.listener = counter;
        tracker.scheduleCheck();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, counter.impressions);
        assertEquals(0, counter.fullViews);
        // 20 re-checks at most.
        assertEquals(21, tracker.checkCount);
        tracker.release();
        assertNull(tracker.listener);
    }
}
