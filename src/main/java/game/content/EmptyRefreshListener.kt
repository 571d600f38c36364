package game.content

import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * Every callback is empty, so subclasses override only the ones they need and the rest are
 * ignored.
 */
open class EmptyRefreshListener : lk.f_2 {
    override fun h(
        layout: jk.f_2?, oldState: RefreshState,
        newState: RefreshState
    ) {
    }

    override fun f(
        header: jk.c_2?, isDragging: Boolean, percent: Float,
        offset: Int, headerHeight: Int, extendHeight: Int
    ) {
    }

    override fun i(header: jk.c_2?, headerHeight: Int, extendHeight: Int) {}
    override fun r(header: jk.c_2?, headerHeight: Int, extendHeight: Int) {}
    override fun m(header: jk.c_2?, success: Boolean) {}
    override fun b(footer: jk.d_2?, footerHeight: Int, extendHeight: Int) {}
    override fun g(footer: jk.d_2?, footerHeight: Int, extendHeight: Int) {}
    override fun p(footer: jk.d_2?, success: Boolean) {}
    override fun j(refreshLayout: jk.f_2) {}
    override fun q(refreshLayout: jk.f_2) {}
}
