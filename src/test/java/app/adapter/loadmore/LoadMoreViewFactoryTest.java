/*
 * Checks the load-more footer built by LoadMoreViewFactory: for each of four statuses, exactly one
 * of four state views must be visible and the rest gone. The footer view is created for a plain
 * FrameLayout parent and wrapped in a BaseViewHolder, and the same holder is reused for every
 * status.
 */
package app.adapter.loadmore;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoadMoreViewFactoryTest {
    @Test
    public void footerShowsOneStateViewPerStatus() {
        LoadMoreViewFactory factory = new LoadMoreViewFactory();
        BaseViewHolder holder = new BaseViewHolder(factory.f(new FrameLayout(RuntimeEnvironment.getApplication())));
        // The order of this array must match the statuses array, because the loop compares each
        // view's index with the index of the status just applied.
        View[] views = {factory.e(holder), factory.d(holder), factory.c(holder), factory.b(holder)};
        // loading, fail, end, complete
        LoadMoreStatus[] statuses = {LoadMoreStatus.Loading, LoadMoreStatus.Fail, LoadMoreStatus.End, LoadMoreStatus.Complete};
        for (int shown = 0; shown < statuses.length; shown++) {
            // Statuses are applied in turn on the same holder, so the checks also prove that a new
            // status hides the view shown before it.
            factory.a(holder, 0, statuses[shown]);
            for (int i = 0; i < views.length; i++) {
                assertEquals(statuses[shown] + " view " + i, i == shown ? View.VISIBLE : View.GONE, views[i].getVisibility());
            }
        }
    }
}
