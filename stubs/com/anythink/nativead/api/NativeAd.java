// Stand-in for the TopOn (AnyThink) ad SDK, which no registry serves. Only the members the app calls.
// The placeholder ad: rendering puts the given view into the ad view; prepare reports the
// impression and wires the close view to the dislike listener, unless the app already handles
// the close view's taps itself. Its material is a fixed placeholder text per placement.
package com.anythink.nativead.api;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final String placementId;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    public NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView adView, View view) {
        adView.removeAllViews();
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            adView.addView(view);
        }
    }

    public void prepare(final ATNativeAdView adView, ATNativePrepareInfo prepareInfo) {
        final ATAdInfo info = new ATAdInfo(placementId, null);
        if (prepareInfo != null && prepareInfo.getCloseView() != null
                && !prepareInfo.getCloseView().hasOnClickListeners()) {
            prepareInfo.getCloseView().setOnClickListener(v -> {
                if (dislikeListener != null) {
                    dislikeListener.onAdCloseButtonClick(adView, info);
                }
            });
        }
        if (eventListener != null) {
            eventListener.onAdImpressed(adView, info);
        }
    }

    public ATNativeMaterial getAdMaterial() {
        return new ATNativeMaterial() {
            public String getTitle() {
                return "Native ad " + placementId;
            }

            public String getDescriptionText() {
                return "Placeholder native ad";
            }

            public String getIconImageUrl() {
                return "https://topon.example/icon/" + placementId + ".png";
            }

            public String getMainImageUrl() {
                return "https://topon.example/image/" + placementId + ".png";
            }

            public String getCallToActionText() {
                return "Open";
            }
        };
    }

    public void destory() {
        eventListener = null;
        dislikeListener = null;
    }
}
