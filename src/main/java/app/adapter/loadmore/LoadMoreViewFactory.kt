/*
 * Supplies the views of a load-more footer. f returns the footer view that a_2.a builds from the
 * brvah_quick_view_load_more layout, and the other four overrides pick out the loading, failed,
 * end and complete views.
 */
package app.adapter.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.adapter.loadmore.b_2
import ma.a_2

class LoadMoreViewFactory : b_2() {

    override fun f(group: ViewGroup): View {
        return a_2.a(group, R.layout.brvah_quick_view_load_more)
    }

    /**
     * The holder passed to e, d, c and b must wrap the view from f's layout, since the looked-up
     * ids are defined there.
     */
    override fun e(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun d(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun c(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun b(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }
}
