// Stand-in for SmartRefreshLayout's OnMultiListener under its obfuscated name in the app: the
// refresh layout's state changes, header/footer moves and refresh/load-more requests.
package lk;

import com.scwang.smart.refresh.layout.constant.RefreshState;

public interface f_2 {
    /** The layout went from oldState to newState. */
    void h(jk.f_2 layout, RefreshState oldState, RefreshState newState);

    /** The header moved. */
    void f(jk.c_2 header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight);

    /** The header was released. */
    void i(jk.c_2 header, int headerHeight, int extendHeight);

    /** The header's refresh animation started. */
    void r(jk.c_2 header, int headerHeight, int extendHeight);

    /** The header finished. */
    void m(jk.c_2 header, boolean success);

    /** The footer was released. */
    void b(jk.d_2 footer, int footerHeight, int extendHeight);

    /** The footer's load animation started. */
    void g(jk.d_2 footer, int footerHeight, int extendHeight);

    /** The footer finished. */
    void p(jk.d_2 footer, boolean success);

    /** Load more was asked for. */
    void j(jk.f_2 refreshLayout);

    /** Refresh was asked for. */
    void q(jk.f_2 refreshLayout);
}
