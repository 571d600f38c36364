/*
 * Drives AboutActivity through its logo. It checks the title, app name and version texts, then
 * counts logo taps. BackDoorActivity must be launched on exactly one tap and not again on the
 * next.
 */
package com.game.aggregation.carousel.business.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.game.aggregation.carousel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheVersionAndOpensTheBackDoorOnTheFifteenthTap() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("About", ((TextView) activity.findViewById(R.id.tvTitleTitle)).getText().toString());
        assertEquals("Carousel", ((TextView) activity.findViewById(R.id.tvAppName)).getText().toString());
        assertEquals("version: v1.0", ((TextView) activity.findViewById(R.id.tvAppVersion)).getText().toString());

        View logo = activity.findViewById(R.id.ivLogoAbout);
        // The count goes six taps, then the long press as the seventh, then seven more for
        // fourteen, so the single tap after the null check is the fifteenth.
        for (int i = 0; i < 6; i++) {
            logo.performClick();
        }
        // The long press after six taps dumps the config and counts as the seventh tap.
        assertTrue(logo.performLongClick());
        for (int i = 0; i < 7; i++) {
            logo.performClick();
        }
        // getNextStartedActivity removes what it returns, so null here means none of the first
        // fourteen taps launched anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
        logo.performClick();
        Intent backDoor = shadowOf(activity).getNextStartedActivity();
        assertEquals(BackDoorActivity.class.getName(), backDoor.getComponent().getClassName());
        // A sixteenth tap starts nothing, so the launch belongs to tap fifteen alone and not to
        // every tap past it.
        logo.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
