/*
 * Loads the page from the "maticoo_url" extra in a WebViewMaticooWrapper and exposes this activity
 * to it as adBridge. The back key is handed to the page's own clickBackButton function when the
 * page defines one. The page can close the screen by calling goBack. On teardown the WebView is
 * hidden and destroyed.
 */
package com.game.aggregation.carousel.score.view

import com.game.aggregation.carousel.R

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface

import androidx.lifecycle.lifecycleScope

import com.braberio.base.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import statusbar.StatusBarHelper

/**
 * maticoo处理
 */
open class BrowserMaticooActivity : BaseActivity() {
    lateinit var mWebViewWrapper: WebViewMaticooWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser_maticoo)
        mWebViewWrapper = findViewById<WebViewMaticooWrapper>(R.id.webViewWrapper)!!

        //access the Internet url
        mWebViewWrapper.url = (intent.extras?.getString(KEY_EXTRAS_URL_MATICOO) ?: "")
        mWebViewWrapper.webView.loadUrl((intent.extras?.getString(KEY_EXTRAS_URL_MATICOO)?:""))
        StatusBarHelper.setStatusBarColor(this, Color.BLACK, false)

        initInterface()
    }

    private fun initInterface() {
        // goBack is the only annotated method, so it is the only one the page can call through
        // this name.
        mWebViewWrapper.webView.addJavascriptInterface(this, "adBridge")
    }

    @JavascriptInterface
    fun goBack() {
        // Bridge calls arrive on a WebView thread, so the close is posted to the main thread, and
        // calling super bypasses the page check in onBackPressed, closing the activity at once.
        lifecycleScope.launch(Dispatchers.Main) {
            Log.d("muccc", "back")
            super.onBackPressed()
        }
    }

    //app内部自己实现api提供WebView回退回调控制
    // A page that failed to load or has no clickBackButton can't take the back press: it closes.
    override fun onBackPressed() {
        Log.d("muccc", "click_back")
        // evaluateJavascript delivers its result JSON-encoded, so a defined function comes back as
        // the quoted string "\"function\"", and loading the javascript: URL then passes the back
        // press to the page.
        mWebViewWrapper.webView.evaluateJavascript("typeof clickBackButton") {
            if (it == "\"function\"") mWebViewWrapper.webView.loadUrl("javascript:clickBackButton()")
            else super.onBackPressed()
        }
    }

    override fun onDestroy() {
        mWebViewWrapper.webView.visibility = View.GONE
        mWebViewWrapper.webView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val KEY_EXTRAS_URL_MATICOO = "maticoo_url"
    }
}
