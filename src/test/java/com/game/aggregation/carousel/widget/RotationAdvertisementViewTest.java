/*
 * Shows RotationAdvertisementView in an activity. Its RecyclerView banner must start on the first
 * indicator image and, after its three-second timer fires, show position 1 with the second image.
 * shownImage identifies the shown page by the resource its drawable was created from.
 */
package com.game.aggregation.carousel.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.game.aggregation.carousel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RotationAdvertisementViewTest {

    private static int shownImage(RecyclerView list) {
        LinearLayoutManager manager = (LinearLayoutManager) list.getLayoutManager();
        // Only a fully visible item counts, so a page caught halfway through a scroll is not taken
        // as shown.
        FrameLayout page = (FrameLayout) manager.findViewByPosition(manager.findFirstCompletelyVisibleItemPosition());
        // Each page is a FrameLayout whose first child is the ImageView; getCreatedFromResId
        // returns the resource id the drawable was loaded from.
        return shadowOf(((ImageView) page.getChildAt(0)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void bannerMovesToTheNextImageEveryThreeSeconds() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RotationAdvertisementView banner = new RotationAdvertisementView(activity);
        activity.setContentView(banner);
        // Idling lets the RecyclerView lay out its first page before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = banner.findViewById(R.id.rotationAdvertisementRv);
        assertEquals(R.mipmap.indicator_first_img, shownImage(list));

        // The timer fires after 3 s on its own thread; the scroll then runs on the main thread.
        Thread.sleep(3300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ((LinearLayoutManager) list.getLayoutManager()).findFirstCompletelyVisibleItemPosition());
        assertEquals(R.mipmap.indicator_second_img, shownImage(list));

        // Off screen the rotation stops.
        ((ViewGroup) banner.getParent()).removeView(banner);
    }
}
