// Stand-in for the ad SDK's VAST video player: the plain video view (media.MediaView) with the
// companion and end-card areas. When the video completes, a rewarded ad earns its reward and the
// end card shows its call-to-action and close buttons.
package san.video;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivatix.ads.AdFormat;

import media.MediaView;
import mediaview.MediaViewListener;

public class VastVideoView extends MediaView {
    public final AdFormat format;
    public ViewGroup companionContainer;
    public ViewGroup endCardContainer;
    public final TextView ctaButton;
    public final TextView closeButton;

    public VastVideoView(Context context, AdFormat format) {
        super(context);
        this.format = format;
        companionContainer = new FrameLayout(context);
        addView(companionContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        endCardContainer = new FrameLayout(context);
        endCardContainer.setVisibility(View.GONE);
        addView(endCardContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        ctaButton = new TextView(context);
        ctaButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAction("cardbutton", false, false);
            }
        });
        endCardContainer.addView(ctaButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        closeButton = new TextView(context);
        closeButton.setText("X");
        closeButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFinish();
            }
        });
        endCardContainer.addView(closeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                listener.onTouched(v, (int) event.getX(), (int) event.getY());
            }
            return false;
        });
    }

    public void setRewardVideoListener(MediaViewListener listener) {
        setMediaViewListener(listener);
    }

    /** Whether the ad is a video ad (its creative has a video). */
    public boolean isVideoAd() {
        return ad != null && ad.getCreative() != null && ad.getCreative().videoUrl != null;
    }

    @Override
    protected void onPlaybackComplete() {
        super.onPlaybackComplete();
        if (format == AdFormat.REWARDED_AD && listener != null) {
            listener.onAdRewarded();
        }
        if (endCardContainer != null) {
            if (ad != null && ad.getCreative() != null) {
                ctaButton.setText(ad.getCreative().callToAction);
            }
            endCardContainer.setVisibility(View.VISIBLE);
        }
    }
}
