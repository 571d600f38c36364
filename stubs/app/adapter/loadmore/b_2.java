// Stand-in for BRVAH (BaseRecyclerViewAdapterHelper 3.x) BaseLoadMoreView:
// f = getRootView, e = getLoadingView, d = getLoadFailView, c = getLoadEndView, b = getLoadComplete.
package app.adapter.loadmore;

import android.view.View;
import android.view.ViewGroup;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class b_2 {

    public abstract View f(ViewGroup parent);

    public abstract View e(BaseViewHolder holder);

    public abstract View d(BaseViewHolder holder);

    public abstract View c(BaseViewHolder holder);

    public abstract View b(BaseViewHolder holder);

    // convert: shows the one state view that matches the adapter's load-more status.
    public void a(BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        switch (LoadMoreStatusMap.$SwitchMap$com$chad$library$adapter$base$loadmore$LoadMoreStatus[loadMoreStatus.ordinal()]) {
            case 1:
                show(holder, false, false, false, true);
                break;
            case 2:
                show(holder, true, false, false, false);
                break;
            case 3:
                show(holder, false, true, false, false);
                break;
            case 4:
                show(holder, false, false, true, false);
                break;
        }
    }

    private void show(BaseViewHolder holder, boolean loading, boolean fail, boolean end, boolean complete) {
        e(holder).setVisibility(loading ? View.VISIBLE : View.GONE);
        d(holder).setVisibility(fail ? View.VISIBLE : View.GONE);
        c(holder).setVisibility(end ? View.VISIBLE : View.GONE);
        b(holder).setVisibility(complete ? View.VISIBLE : View.GONE);
    }
}
