/*
 * Passes each 0 to 100 progress report from the web view to the wrapper's progress bar after the
 * default handling; this class never changes the bar's visibility.
 */
package quavifen;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.game.aggregation.carousel.score.view.WebViewWrapper;

/**
 * Shows the page's load progress in the wrapper's progress bar.
 */
public class WrapperWebChromeClient extends WebChromeClient {
    private final WebViewWrapper wrapper;

    public WrapperWebChromeClient(WebViewWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        wrapper.progressBar.setProgress(newProgress);
    }
}
