/*
 * Full-screen ad that shows a single image. createView inflates the full-screen layout, wires the
 * top bar's finish button and sizes the foreground frame from a fixed template ratio. It then adds
 * a centre-cropped image loaded from the ad content. A creative click listener handles clicks on
 * the frame, while a touch listener records release points relative to the frame. The top-bar
 * methods need createView to have run first, because topView is set only there.
 */
package ads.fullscreen;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.game.aggregation.carousel.R;
import com.brivatix.mads.view.AdTopView;

import addata.AdContent;
import image.ImageLoader;

public final class FullScreenImageAd extends BaseFullScreenAd {

    public AdTopView topView;

    @Override
    public final View createView(Context context) {
        // Returns null without ad content, so callers must handle a missing view.
        if (adInfo == null || adInfo.getAdContent() == null) {
            return null;
        }

        View view = View.inflate(context, R.layout.san_full_screen_layout, null);
        FrameLayout flForeground = view.findViewById(R.id.fl_foreground);
        topView = view.findViewById(R.id.ad_top_view);
        topView.setAdFormat(format);
        topView.setOnFinishClickListener(new androidx.core.view.inputmethod.FinishClickListener(this));

        adjustTopMargin(view);

        AdContent content = adInfo.getAdContent();
        // The content height is passed as the template id, but this class's getAdSize ignores it.
        computeAdSize(context, (int) content.height);

        RelativeLayout.LayoutParams layoutParams;
        // Mode 1 fills the parent. Any other mode spans the full width with the computed height,
        // for example 1600 pixels on a 1080-wide display.
        if (content.layoutMode == 1) {
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
        } else {
            getAdSizeOrDefault();
            getAdSizeOrDefault();
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    getAdSizeOrDefault().y);
        }
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        flForeground.setLayoutParams(layoutParams);


        flForeground.setOnClickListener(new com.braberio.ad.dsp.CreativeClickListener(this, 1));

        flForeground.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public final boolean onTouch(View v, MotionEvent event) {
                int[] locations = new int[2];
                // Subtracting the frame's on-screen origin turns raw coordinates into
                // frame-relative ones. Returning false lets the click listener still fire.
                flForeground.getLocationOnScreen(locations);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    FullScreenImageAd.this.dispatchTouch((int) event.getRawX() - locations[0],
                                                         (int) event.getRawY() - locations[1]);
                }
                return false;
            }
        });
        Context foregroundContext = flForeground.getContext();
        ImageView imageView = new ImageView(foregroundContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.getInstance().loadImage(foregroundContext, adInfo.getAdContent().getImageUrl(), imageView);
        // Index 0 places the image beneath any children the layout already put in the frame.
        flForeground.addView(imageView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        return view;
    }

    @Override
    public final void release() {
    }

    @Override
    public final void callJsTag(String jsTag) {
        topView.callJsTag(jsTag);
    }

    @Override
    public final Point getAdSize(int templateId) {
        // The same size for every template id; computeAdSize uses only its ratio.
        return new Point(720, 1067);
    }

    @Override
    public final void onPause() {
        topView.pause();
    }

    @Override
    public final void onEvent(String s) {
        topView.onEvent(s);
    }
}
