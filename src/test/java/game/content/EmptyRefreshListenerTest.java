package game.content;

import static org.junit.Assert.assertEquals;

import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EmptyRefreshListenerTest {
    @Test
    public void subclassHearsOnlyTheCallbacksItOverrides() {
        List<String> heard = new ArrayList<>();
        jk.f_2 layout = new jk.f_2() {
        };
        EmptyRefreshListener listener = new EmptyRefreshListener() {
            @Override
            public void q(jk.f_2 refreshLayout) {
                heard.add("refresh");
            }
        };
        listener.h(layout, RefreshState.None, RefreshState.Refreshing);
        listener.f(null, true, 0.5f, 10, 100, 50);
        listener.m(null, true);
        listener.p(null, false);
        listener.j(layout);
        listener.q(layout);
        assertEquals(List.of("refresh"), heard);
    }
}
