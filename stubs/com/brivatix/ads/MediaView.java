// Stand-in for the ad SDK's media view of a native ad: it shows the ad's poster (an empty image
// view here) and keeps the ad it was given.
package com.brivatix.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivatix.mads.nativead.MadsNativeAd;

public class MediaView extends FrameLayout {
    public MadsNativeAd nativeAd;

    public MediaView(Context context) {
        super(context);
    }

    public void setNativeAd(MadsNativeAd ad) {
        this.nativeAd = ad;
        removeAllViews();
        addView(new ImageView(getContext()), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
