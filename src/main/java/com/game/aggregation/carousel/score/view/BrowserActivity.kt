/*
 * Shows a web page in a WebViewWrapper, loading the URL passed in the intent extras and styling
 * the title bar from two more extras. The title text also works as a mode switch: "ignore" removes
 * the bar, and "hide" keeps only the back icon over a see-through background. Back presses walk
 * the page history before closing the screen. The WebView is hidden and destroyed before the
 * activity goes away.
 */
package com.game.aggregation.carousel.score.view

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.braberio.base.BaseActivity

import com.game.aggregation.carousel.R

import statusbar.StatusBarHelper

open class BrowserActivity : BaseActivity() {
    private lateinit var layoutTitleBack: View
    private lateinit var ivTitleBack: ImageView
    private lateinit var tvTitleTitle: TextView
    private lateinit var mWebViewWrapper: WebViewWrapper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_browser)
        mWebViewWrapper = findViewById<WebViewWrapper>(R.id.webViewWrapper)!!

        //access the Internet url
        mWebViewWrapper.loadUrl(intent.extras?.getString("carousel_url_key") ?: "")

        ivTitleBack = findViewById<ImageView>(R.id.ivTitleBack)!!
        tvTitleTitle = findViewById<TextView>(R.id.tvTitleTitle)!!
        layoutTitleBack = findViewById<View>(R.id.title)!!
        ivTitleBack.setOnClickListener { onBackPressed() }

        //special processing for titles and background colors
        val title: String? = intent.extras?.getString("carousel_title_key") ?: ""
        // The color flag defaults to true, so without it the page gets the black status bar, the
        // white title text and the dark bar background.
        val isBlack = intent.extras?.getBoolean("carousel_title_color", true) ?: true
        tvTitleTitle.text = title

        // "ignore" hides the whole bar, but the color steps below still run on the hidden views.
        if("ignore" == title) {
            layoutTitleBack.visibility = View.GONE
        }

        if(isBlack) {
            StatusBarHelper.setStatusBarColor(this, Color.BLACK, false)
            ivTitleBack.setImageResource(R.drawable.ic_title_back)
            tvTitleTitle.setTextColor(resources.getColor(R.color.white))
            layoutTitleBack.setBackgroundColor(resources.getColor(R.color.color_bg))
        } else {
            StatusBarHelper.setStatusBarColor(this, Color.WHITE, true)
            layoutTitleBack.setBackgroundColor(resources.getColor(R.color.white))
        }

        // Runs after the color block, so its transparent background replaces the one set there;
        // the status bar calls repeat the same colors as that block.
        if("hide" == title) {
            if(isBlack) {
                StatusBarHelper.setStatusBarColor(this, Color.BLACK, false)
                ivTitleBack.setImageResource(R.drawable.ic_title_back)
            } else {
                StatusBarHelper.setStatusBarColor(this, Color.WHITE, true)
            }
            tvTitleTitle.visibility = View.GONE
            layoutTitleBack.setBackgroundColor(resources.getColor(R.color.black_transparent))
        }
    }

    //app internal api provides WebView rollback callback control
    override fun onBackPressed() {
        // True when the WebView took the press by stepping back one page; only an empty history
        // falls through to closing the activity.
        val hadConsumedBackPress = if (mWebViewWrapper.webView.canGoBack()) {
            mWebViewWrapper.webView.goBack()
            true
        } else {
            false
        }
        if (!hadConsumedBackPress) super.onBackPressed()
    }

    override fun onDestroy() {
        // The WebView is destroyed before the superclass call, so it must not be touched after
        // this point.
        mWebViewWrapper.webView.visibility = View.GONE
        mWebViewWrapper.webView.destroy()
        super.onDestroy()
    }
}
