// Stand-in for DivKit's tabs widget.
package com.yandex.div.internal.widget.tabs;

import java.util.List;

public class b_2 {
    /** Supplies the list of tab items. */
    public interface g_2 {
        List c();
    }
}
