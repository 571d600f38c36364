/*
 * Inflates the fragment_me layout into a plain activity and taps its login entry. LoginActivity
 * must start with a package_name extra naming the app's MainActivity.
 */
package com.game.aggregation.carousel.business.me;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.game.aggregation.carousel.R;
import com.tallefen.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LoginBarTest {

    @Test
    public void tapOpensTheLoginPageLeadingBackToTheMainPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The layout goes into a bare FrameLayout rather than being shown by its fragment, so only
        // the views' own click wiring is exercised.
        FrameLayout page = new FrameLayout(activity);
        LayoutInflater.from(activity).inflate(R.layout.fragment_me, page);

        page.findViewById(R.id.tvUserLogin).performClick();

        Intent intent = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), intent.getComponent().getClassName());
        // The expected name is built from the running package plus ".MainActivity" rather than a
        // fixed string, so it holds under any package.
        assertEquals(activity.getPackageName() + ".MainActivity", intent.getStringExtra("package_name"));
    }
}
