/*
 * Checks that a started BaseActivity colours the navigation bar with black_bg_color. It also
 * checks that showToast called from a background thread still shows its text once the main looper
 * runs.
 */
package com.braberio.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.braberio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void navigationBarColourAndToastFromBackgroundThread() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        assertEquals(activity.getResources().getColor(R.color.black_bg_color),
                activity.getWindow().getNavigationBarColor());

        Thread thread = new Thread(() -> activity.showToast("hello"));
        thread.start();
        // Joining guarantees showToast has posted its work. Idling the main looper then runs it,
        // so the toast exists before the check.
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }
}
