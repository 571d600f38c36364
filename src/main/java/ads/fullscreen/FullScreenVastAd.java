/*
 * Full-screen VAST video ad. createView builds a VastVideoView for the ad data and installs one
 * listener on it. That listener starts playback once the video is prepared, turns player actions
 * into trigger calls, reports reward and finish, and forwards touch points. The player then fills
 * the layout's ad_container. release empties the companion and end-card containers before
 * destroying the player. The player does its own sizing, so getAdSize returns null and the top-bar
 * hooks are empty.
 */
package ads.fullscreen;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.game.aggregation.carousel.R;

import mediaview.MediaViewListener;
import san.video.VastVideoView;
import trigger.ActionTrigger;

public final class FullScreenVastAd extends BaseFullScreenAd {

    public VastVideoView videoView;

    @Override
    public final View createView(Context context) {
        // Only adInfo is required here; the other subclasses also need ad content.
        if (adInfo == null) {
            return null;
        }

        View view = View.inflate(context, R.layout.san_full_screen_vast_video, null);
        videoView = new VastVideoView(context, format);
        videoView.setAdData(adInfo);
        videoView.setCheckWindowFocus(false);
        videoView.setRewardVideoListener(new MediaViewListener() {
            @Override
            public final void onAction(String action, boolean isAutoPlay, boolean byReplay) {
                if ("cardbutton".equals(action)) {
                    // A button action becomes a click type: -2 for a replay, otherwise -3 when
                    // autoplayed and -1 when not. Example: byReplay true gives -2 whatever the
                    // autoplay flag.
                    int clickType = byReplay ? -2 : (isAutoPlay ? -3 : -1);
                    FullScreenVastAd.this.reportAction(context, action, clickType);
                } else {
                    // Other actions go straight to the action trigger without a click type.
                    ActionTrigger actionTrigger = FullScreenVastAd.this.actionTrigger;
                    if (actionTrigger != null) {
                        actionTrigger.performAction(context.getApplicationContext(), null, action);
                    } else {
                        com.google.android.material.slider.a_2.h("Mads.Full.Base",
                                new Exception("ActionTrigger is NUll!!!"));
                    }
                }
            }

            @Override
            public final void onPrepared() {
                FullScreenVastAd.this.videoView.play();
            }

            @Override
            public final void onFinish() {
                // Finish closes the ad through closeListener, not through the ad listener's
                // onClosed.
                AdCloseListener closeListener = FullScreenVastAd.this.closeListener;
                if (closeListener != null) {
                    closeListener.onClose();
                }
            }

            @Override
            public final void onAdRewarded() {
                FullScreenAdListener listener = FullScreenVastAd.this.listener;
                if (listener != null) {
                    listener.onRewarded();
                }
            }

            @Override
            public final void onTouched(View v, int downX, int downY) {
                FullScreenVastAd.this.dispatchTouch(downX, downY);
            }
        });
        // Looks for top_margin inside the player view, not in the inflated layout.
        adjustTopMargin(videoView);

        ViewGroup container = view.findViewById(R.id.ad_container);
        // Emptying the container first leaves the player as its only child.
        container.removeAllViews();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        container.addView(videoView, params);

        return view;
    }

    @Override
    public final void release() {
        if (videoView != null) {
            // Empties and drops the companion and end-card containers before destroying the
            // player. Nulling videoView makes a repeated release do nothing.
            ViewGroup companionContainer = videoView.companionContainer;
            if (companionContainer != null) {
                companionContainer.removeAllViews();
                videoView.companionContainer = null;
            }
            ViewGroup endCardContainer = videoView.endCardContainer;
            if (endCardContainer != null) {
                endCardContainer.removeAllViews();
                videoView.endCardContainer = null;
            }
            videoView.destroy();
            videoView = null;
        }
    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void callJsTag(String jsTag) {

    }

    @Override
    public final void onEvent(String s) {

    }

    @Override
    public final boolean isVideoAd() {
        // False before createView and after release, because videoView is null then.
        return videoView != null && videoView.isVideoAd();
    }

    @Override
    public final Point getAdSize(int templateId) {
        // Returns null, so computeAdSize cannot run for this class; the player fills its container
        // instead.
        return null;
    }
}
