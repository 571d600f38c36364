/*
 * Implements every SmartRefreshLayout OnMultiListener callback with an empty body. The class is
 * open, so a subclass can override only the callbacks it needs and inherit no-ops for the rest.
 */
package game.content

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener

open class EmptyRefreshListener : OnMultiListener {
    override fun onStateChanged(
        layout: RefreshLayout, oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    /**
     * Header and footer moving, release, animator and finish events are all ignored; the nullable
     * header and footer parameters are never touched, so null is accepted.
     */
    override fun onHeaderMoving(
        header: RefreshHeader?, isDragging: Boolean, percent: Float,
        offset: Int, headerHeight: Int, extendHeight: Int
    ) {
    }

    override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {}
    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) {}
    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {}
    override fun onFooterMoving(
        footer: RefreshFooter?, isDragging: Boolean, percent: Float,
        offset: Int, footerHeight: Int, extendHeight: Int
    ) {
    }

    override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {}
    override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) {}
    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {}
    /**
     * Load-more and refresh requests do nothing by default; overriding these two is how a subclass
     * reacts to the user's pull gestures.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {}
    override fun onRefresh(refreshLayout: RefreshLayout) {}
}
