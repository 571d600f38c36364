/*
 * Checks the application's process-wide static state under Robolectric. Starting the app must
 * point AppContext.context at the application. Pausing and stopping the only running activity must
 * set isInBack and stamp lastShowTime from the current clock.
 */
package com.game.aggregation.carousel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.AppContext;

@RunWith(RobolectricTestRunner.class)
public class ZeusApplicationTest {
    @Test
    public void startSetsContextAndStoppingLastActivityMarksBackground() {
        ZeusApplication app = (ZeusApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppContext.context);

        // isInBack is static and outlives a test, so it is set to a known value before the
        // activity starts.
        ZeusApplication.isInBack = false;
        // The time is taken before the stop, so lastShowTime >= before proves the stamp was
        // written during this test.
        long before = System.currentTimeMillis();
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertFalse(ZeusApplication.isInBack);
        controller.pause().stop();
        assertTrue(ZeusApplication.isInBack);
        assertTrue(ZeusApplication.lastShowTime >= before);
    }
}
