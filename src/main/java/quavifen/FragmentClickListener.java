/*
 * Bound to a WebViewWrapper's error overlay, it checks connectivity at tap time. When a network is
 * present, it hides the overlay first and then reloads, so the page shows while the reload runs.
 */
package quavifen;

import android.content.Context;
import android.view.View;

import com.game.aggregation.carousel.score.view.WebViewWrapper;
import com.melrora.base.core.net.NetUtils;

/**
 * A tap on the wrapper's error overlay: with a network, the overlay goes away and the page is
 * loaded again; without one, the overlay stays.
 */
public class FragmentClickListener implements View.OnClickListener {
    private final WebViewWrapper wrapper;
    private final Context context;

    public FragmentClickListener(WebViewWrapper wrapper, Context context) {
        this.wrapper = wrapper;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // An offline tap does nothing, so the user can simply tap again later.
        if (!NetUtils.isNetworkConnected(context)) {
            return;
        }
        wrapper.fragment.setVisibility(View.GONE);
        wrapper.webView.reload();
    }
}
