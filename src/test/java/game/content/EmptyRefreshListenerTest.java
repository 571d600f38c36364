/*
 * Checks that EmptyRefreshListener gives every refresh callback an empty default, so a subclass
 * that overrides only onRefresh records nothing from the other calls, and none of those calls
 * fails.
 */
package game.content;

import static org.junit.Assert.assertEquals;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EmptyRefreshListenerTest {
    @Test
    public void subclassHearsOnlyTheCallbacksItOverrides() {
        List<String> heard = new ArrayList<>();
        // A dynamic proxy stands in for RefreshLayout, and every method on it returns null, so a
        // layout can be passed without building a real view.
        RefreshLayout layout = (RefreshLayout) Proxy.newProxyInstance(RefreshLayout.class.getClassLoader(),
                new Class<?>[] {RefreshLayout.class}, (proxy, method, args) -> null);
        EmptyRefreshListener listener = new EmptyRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                heard.add("refresh");
            }
        };
        listener.onStateChanged(layout, RefreshState.None, RefreshState.Refreshing);
        // These defaults are given null layouts and still complete without failing.
        listener.onHeaderMoving(null, true, 0.5f, 10, 100, 50);
        listener.onHeaderFinish(null, true);
        listener.onFooterFinish(null, false);
        listener.onLoadMore(layout);
        listener.onRefresh(layout);
        assertEquals(List.of("refresh"), heard);
    }
}
