// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves. Only the members the app calls.
// The SDK's image view loads the URL it is given; the stand-in keeps the URL and draws nothing.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ATNativeImageView extends ImageView {
    private String imageUrl;

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(String url) {
        imageUrl = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
