/*
 * Loads the page named by the "interact_url" extra in a WebViewMaticooWrapper and exposes this
 * activity to its scripts as JsCallAndroid. Scripts can call close to shut the screen or
 * openBrowser to hand a link to another app, and both calls arrive off the main thread. The back
 * key steps through page history first, and teardown destroys the WebView. On devices from one
 * manufacturer, opened links are pinned to the browser package chosen by getDefaultBrowser.
 */
package com.game.aggregation.carousel.score.view

import com.game.aggregation.carousel.R

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface

import androidx.lifecycle.lifecycleScope

import com.braberio.base.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import statusbar.StatusBarHelper

open class BrowserInteractActivity : BaseActivity() {
    lateinit var mWebViewWrapper: WebViewMaticooWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser_maticoo)
        mWebViewWrapper = findViewById<WebViewMaticooWrapper>(R.id.webViewWrapper)!!
        mWebViewWrapper.url = (intent.extras?.getString(KEY_EXTRAS_URL_INTERACT) ?: "")
        mWebViewWrapper.webView.loadUrl((intent.extras?.getString(KEY_EXTRAS_URL_INTERACT)?:""))
        StatusBarHelper.setStatusBarColor(this, Color.BLACK, false)
        initInterface()
    }

    private fun initInterface() {
        // Only the methods marked @JavascriptInterface, close and openBrowser, can be called from
        // the page under this name; getDefaultBrowser and isHw stay hidden.
        mWebViewWrapper.webView.addJavascriptInterface(this, "JsCallAndroid")
    }

    @JavascriptInterface
    fun close() {
        // Bridge calls run on a WebView background thread, so the close is posted to the main
        // thread, and calling super skips the history step in the override below.
        lifecycleScope.launch(Dispatchers.Main) {
            Log.d("muccc", "back")
            super.onBackPressed()
        }
    }

    //app内部自己实现api提供WebView回退回调控制
    override fun onBackPressed() {
        Log.d("muccc", "click_back")
        val hadConsumedBackPress = if (mWebViewWrapper.webView.canGoBack()) {
            mWebViewWrapper.webView.goBack()
            true
        } else {
            false
        }
        if (!hadConsumedBackPress) super.onBackPressed()
    }

    override fun onDestroy() {
        mWebViewWrapper.webView.visibility = View.GONE
        mWebViewWrapper.webView.destroy()
        super.onDestroy()
    }

    companion object {
        const val KEY_EXTRAS_URL_INTERACT = "interact_url"
    }

    @JavascriptInterface
    fun openBrowser(url: String) {
        try {
            // Any URL that contains "intent" anywhere, not just in the scheme, goes through
            // Intent.parseUri; everything else becomes a plain VIEW intent.
            val intent = if (url.contains("intent")) {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } else {
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            }
            if (intent != null) {
                if (isHw()) {
                    intent.setPackage(getDefaultBrowser())
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // With component and selector cleared, the URI can't name a specific activity, and
                // the browsable category limits matches to activities that accept browsable links.
                intent.component = null
                intent.selector = null
                // Assigning replaces any flags parsed from the URI instead of adding to them.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Any failure, such as a malformed URI or no app to handle the link, is swallowed, so
            // the page sees nothing happen.
            startActivity(intent)
        } catch (e: Exception) {
        }
    }

    fun getDefaultBrowser(): String? {
        val packages = ArrayList<String>()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://")) // 会匹配所有 https 的响应者，当然包括浏览器了
        // A MATCH_DEFAULT_ONLY lookup returns the user's default handler, or the system chooser
        // under the package "android" when no default is set.
        val info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
        var packageName = info?.activityInfo?.packageName
        // In that case non-system handlers are collected and one known browser package is chosen
        // if it is installed; otherwise the first lookup result, null or "android", is returned
        // unchanged.
        if (packageName == null || packageName == "android") {
            val resolveInfos = packageManager.queryIntentActivities(intent, 0)
            for (info2 in resolveInfos) {
                if (info2.activityInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0) { //过滤掉系统的应用
                    val systemPackageName = info2.activityInfo.packageName
                    continue
                }
                packages.add(info2.activityInfo.packageName)
            }
            if (packages.contains("com.android.chrome")) {
                packageName = "com.android.chrome"
            }
        }
        return packageName
    }

    fun isHw(): Boolean {
        // Compares the device manufacturer string, ignoring case.
        return Build.MANUFACTURER.equals("huawei", ignoreCase = true)
    }
}
