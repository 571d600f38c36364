/*
 * Adds nothing to FrameLayout; with only the Context constructor it can be made in code but not
 * inflated from XML.
 */
package com.brivatix.mads.banner;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The container a banner's creative is rendered into.
 */
public class BannerView extends FrameLayout {

    /** Marks the owner's listener that the loader and render callbacks reach the banner ad through. */
    public interface BannerViewListener {
    }

    public BannerView(Context context) {
        super(context);
    }
}
