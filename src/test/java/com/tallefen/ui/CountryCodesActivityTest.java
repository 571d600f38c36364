/*
 * Tests CountryCodesActivity under an English locale, which fixes the sort order, the first
 * country under P and the name that "philip" matches. One test sends real touch events through the
 * window, so the title row's own hit-testing decides which control responds. The other checks the
 * full list, its order in SimpleIndexBar, the search filter and the result returned for a picked
 * row.
 */
package com.tallefen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.tallefen.R;
import com.tallefen.country.CountryCodeItem;
import com.tallefen.widget.SimpleIndexBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en")
public class CountryCodesActivityTest {

    /**
     * Same polling as GatewayTestBase.await, kept here because this class needs no gateway server:
     * up to 500 rounds of 10 ms, idling the main looper each round.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A finger on the middle of the view, as the window dispatches it. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates; for example, a 48 x 48 view at (100, 40) gives
        // (124, 64).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View decor = activity.getWindow().getDecorView();
        // Dispatching at the decor view lets the window's normal routing pick the target from the
        // coordinates, unlike performClick, which calls the listener directly.
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view runs its click on ACTION_UP by posting it, so the looper is idled before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void titleRowTakesTapsByPosition() {
        CountryCodesActivity activity = Robolectric.buildActivity(CountryCodesActivity.class,
                CountryCodesActivity.getStartIntent(Robolectric.setupActivity(Activity.class), "Login")).setup().get();

        // the search icon opens the search bar
        tap(activity, activity.findViewById(R.id.country_code_search_entry));
        assertTrue(activity.findViewById(R.id.country_code_search_bar).isShown());

        // back in the title row closes the picker
        activity.findViewById(R.id.country_code_search_cancel_btn).performClick();
        assertFalse(activity.isFinishing());
        // Cancelling the search alone must not finish the picker; only the tap on return_view
        // does.
        tap(activity, activity.findViewById(R.id.return_view));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sortedListIndexSearchAndPick() throws Exception {
        CountryCodesActivity activity = Robolectric.buildActivity(CountryCodesActivity.class,
                CountryCodesActivity.getStartIntent(Robolectric.setupActivity(Activity.class), "Login")).setup().get();
        RecyclerView list = activity.findViewById(R.id.country_code_list);
        // The adapter is attached asynchronously, so the list is read only after it appears.
        await(() -> list.getAdapter() != null);
        int all = activity.getResources().getStringArray(R.array.CountryCodes).length;
        assertEquals(all, list.getAdapter().getItemCount());

        // sorted by name; the index bar knows the list and finds the first "P" country
        SimpleIndexBar indexBar = activity.findViewById(R.id.index_bar);
        for (int i = 1; i < indexBar.items.size(); i++) {
            // Each adjacent pair is compared ignoring case, which checks the whole list in order.
            assertTrue(indexBar.items.get(i - 1).mDisplayCountry.compareToIgnoreCase(indexBar.items.get(i).mDisplayCountry) <= 0);
        }
        int p = indexBar.scrollToLetter('P');
        assertEquals("Pakistan", indexBar.items.get(p).mDisplayCountry);

        // search filters the list
        activity.findViewById(R.id.country_code_search_entry).performClick();
        // Searching installs a new adapter instead of updating this one, so the wait compares
        // adapter identity.
        RecyclerView.Adapter<?> before = list.getAdapter();
        ((EditText) activity.findViewById(R.id.country_code_search_view)).setText("philip");
        await(() -> list.getAdapter() != before);
        assertEquals(1, list.getAdapter().getItemCount());

        // a tap returns the country
        list.measure(0, 0);
        // A RecyclerView has no view holders until it is measured and laid out; 0 is an
        // unspecified measure spec, and these bounds give room for the filtered row.
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        CountryCodeItem item = (CountryCodeItem) shadow.getResultIntent().getSerializableExtra("countryCodeItem");
        assertEquals("+63", item.mCode);
        assertEquals("PH", item.mCountry);
    }
}
