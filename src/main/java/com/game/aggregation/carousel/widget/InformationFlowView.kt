/*
 * Inflates an ad feed layout into this ConstraintLayout and starts a native ad load as soon as the
 * view is built. Every constructor ends in the same init block, so initView runs once per
 * instance, whether the view is made in code or from XML. It registers the TopOn ad scenario and
 * then asks the feed item view to load its unit.
 */
package com.game.aggregation.carousel.widget

import com.game.aggregation.carousel.R
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.anythink.nativead.api.ATNative
import com.braberio.ad.AdBannerItemView

class InformationFlowView : ConstraintLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr)

    private fun initView() {
        // Passing this as the root attaches the layout directly, so the returned view is this
        // container.
        val view = LayoutInflater.from(context).inflate(R.layout.view_information_flow, this)
        val feedItemView: AdBannerItemView = view.findViewById<AdGameFeedItemView>(R.id.feedAdView)

        //TopOn广告展示
        ATNative.entryAdScenario(
            "TOPON_PLACEMENT_ID",
            "TOPON_PLACEMENT_ID"
        )
        feedItemView.startLoadAd("AD_UNIT_ID",
            "/main/feed")
    }

    init {
        initView()
    }
}
