/*
 * Builds LuckyMoneyRainView in code with a null attribute set. Its constructor must inflate the
 * layout, fill container and dropSize, and log an Incentive_redbagrain_show event.
 */
package com.smart.makemoney.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.smart.makemoney.R;

import analytics.service.AnalyticsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LuckyMoneyRainViewTest {
    @Test
    public void inflatesItsLayoutAndReportsTheShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Events are cleared after the activity starts, so the first event must come from the
        // view's constructor.
        AnalyticsService.clear();

        LuckyMoneyRainView view = new LuckyMoneyRainView(activity, null);

        assertNotNull(view.container);
        assertEquals(view.container, view.findViewById(R.id.container));
        // dropSize is in pixels, so it is compared with the dimension resolved for the test
        // device's density.
        assertEquals(activity.getResources().getDimensionPixelSize(R.dimen.make_money_dimens_80dp), view.dropSize);
        assertEquals("Incentive_redbagrain_show", AnalyticsService.getEvents().get(0).name);
    }
}
