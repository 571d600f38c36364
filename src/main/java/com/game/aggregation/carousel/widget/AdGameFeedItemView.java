/*
 * AdBannerItemView subclass that adds only the two-argument constructor, which layout inflation
 * calls when the view is declared in XML.
 */
package com.game.aggregation.carousel.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.braberio.ad.AdBannerItemView;

/**
 * The ad slot of the home game feed, declared in the feed's layout.
 */
public class AdGameFeedItemView extends AdBannerItemView {
    public AdGameFeedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
