/*
 * Full-screen activity that plays a video named in its intent extras. onCreate builds a
 * VideoController with itself as the listener, lays out the video and a hidden close button in the
 * controller's root layout, sets that layout as the content view, and starts playback last.
 */
package com.brivatix.mads.mraid;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.anythink.basead.ui.RelativeParams;

import san.ui.Drawables;

public class MraidVideoPlayerActivity extends Activity implements BaseViewController.ContentViewListener {
    public static final int STATE_NONE = 0;

    @Override
    public void onSetContentView(View view) {
        setContentView(view);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The extras must be non-null and hold a "video_url" string, which the controller reads at
        // once.
        VideoController videoController = new VideoController(this, getIntent().getExtras(), this);
        RelativeLayout.LayoutParams videoParams = RelativeParams.withRule(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.CENTER_IN_PARENT);
        // Index 0 keeps the video beneath the close button, which is added later and so is drawn
        // on top.
        videoController.rootLayout.addView(videoController.videoView, 0, videoParams);
        videoController.listener.onSetContentView(videoController.rootLayout);
        // Converts dp to pixels, rounded to the nearest pixel: at density 1.75, 50dp is 87.5 px,
        // and adding 0.5 before truncating gives 88; 8dp gives 14.
        videoController.buttonSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50.0F,
                videoController.context.getResources().getDisplayMetrics()) + 0.5F);
        videoController.closeMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0F,
                videoController.context.getResources().getDisplayMetrics()) + 0.5F);
        videoController.closeButton = new ImageButton(videoController.context);
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The negated pressed state matches only while the button is not pressed, so the two
        // entries split all states between the normal and pressed images.
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed},
                Drawables.INTERSTITIAL_CLOSE_BUTTON_NORMAL.createDrawable(videoController.context));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed},
                Drawables.INTERSTITIAL_CLOSE_BUTTON_PRESSED.createDrawable(videoController.context));
        videoController.closeButton.setImageDrawable(stateListDrawable);
        videoController.closeButton.setBackgroundDrawable(null);
        videoController.closeButton.setOnClickListener(new CloseButtonListener(videoController));
        int buttonSize = videoController.buttonSize;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(buttonSize, buttonSize);
        // The button is a square of buttonSize in the top-right corner, with closeMargin on its
        // left and right and no top margin.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        int margin = videoController.closeMargin;
        layoutParams.setMargins(margin, 0, margin, 0);
        videoController.rootLayout.setBackgroundColor(Color.WHITE);
        videoController.rootLayout.addView(videoController.closeButton, layoutParams);
        // Only the completion or error listener shows the button.
        videoController.closeButton.setVisibility(View.GONE);
        // Playback starts only after closeButton is assigned, because the controller's completion
        // and error listeners dereference it.
        videoController.videoView.start();
    }
}
