package com.tallefen.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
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

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void sortedListIndexSearchAndPick() throws Exception {
        CountryCodesActivity activity = Robolectric.buildActivity(CountryCodesActivity.class,
                CountryCodesActivity.getStartIntent(Robolectric.setupActivity(Activity.class), "Login")).setup().get();
        RecyclerView list = activity.findViewById(R.id.country_code_list);
        await(() -> list.getAdapter() != null);
        int all = activity.getResources().getStringArray(R.array.CountryCodes).length;
        assertEquals(all, list.getAdapter().getItemCount());

        // sorted by name; the index bar knows the list and finds the first "P" country
        SimpleIndexBar indexBar = activity.findViewById(R.id.index_bar);
        for (int i = 1; i < indexBar.items.size(); i++) {
            assertTrue(indexBar.items.get(i - 1).mDisplayCountry.compareToIgnoreCase(indexBar.items.get(i).mDisplayCountry) <= 0);
        }
        int p = indexBar.scrollToLetter('P');
        assertEquals("Pakistan", indexBar.items.get(p).mDisplayCountry);

        // search filters the list
        activity.findViewById(R.id.country_code_search_entry).performClick();
        RecyclerView.Adapter<?> before = list.getAdapter();
        ((EditText) activity.findViewById(R.id.country_code_search_view)).setText("philip");
        await(() -> list.getAdapter() != before);
        assertEquals(1, list.getAdapter().getItemCount());

        // a tap returns the country
        list.measure(0, 0);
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
