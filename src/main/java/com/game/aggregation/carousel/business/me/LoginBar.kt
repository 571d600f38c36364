/*
 * Inflates the login bar layout into this ConstraintLayout and wires its login text so that a tap
 * first reports a click event with the page path, then opens the login screen with the app's
 * MainActivity as the destination.
 */
package com.game.aggregation.carousel.business.me

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.game.aggregation.carousel.R

import androidx.constraintlayout.widget.ConstraintLayout

import com.tallefen.LoginActivity

import event.EventReporter

/**
 * Only the XML-inflation constructors exist, so the bar has to be declared in a layout, and its
 * context has to be an Activity or the cast at tap time throws.
 */
class LoginBar : ConstraintLayout {
    private val mActivity: Context

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        mActivity = context
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet, i: Int) : super(context, attributeSet, i) {
        mActivity = context
        initView()
    }

    private fun initView() {
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.login_bar, this)
        val button = inflate.findViewById<TextView>(R.id.tvUserLogin)
        button.setOnClickListener {
            val params = HashMap<String, String>()
            params["pve_cur"] = "/me/login"
            EventReporter(mActivity, "click_content", params, null).report()
            // The target name is built from the package name, so package a.b gives
            // "a.b.MainActivity".
            LoginActivity.launch((mActivity as Activity?)!!, "", "${context.packageName}.MainActivity", true, true, true)
        }
    }
}
