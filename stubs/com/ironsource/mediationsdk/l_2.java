// Stand-in for IronSource SDK internals: attaches a loaded banner view to its layout.
// The SDK body is not known beyond that, so the view is added with the layout params given.
package com.ironsource.mediationsdk;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.ironsource.d7_2;

public class l_2 {
    public static void b(IronSourceBannerLayout layout, View view, ISBannerSize size, Context context,
                         FrameLayout.LayoutParams params, d7_2 info) {
        layout.removeAllViews();
        layout.addView(view, params);
    }
}
