/*
 * Forwards each progress report, 0 to 100, from the web view to the wrapper's progress bar;
 * MaticooWebViewClient decides when that bar is shown or hidden.
 */
package quavifen;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.game.aggregation.carousel.score.view.WebViewMaticooWrapper;

/**
 * Shows the Maticoo or interact page's load progress in the wrapper's progress bar.
 */
public class MaticooWebChromeClient extends WebChromeClient {
    private final WebViewMaticooWrapper wrapper;

    public MaticooWebChromeClient(WebViewMaticooWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        wrapper.progressBar.setProgress(newProgress);
    }
}
