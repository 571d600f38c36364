package ads.fullscreen;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.widget.FrameLayout;

import com.game.aggregation.carousel.R;
import com.brivatix.mads.view.AdTopView;

import media.MediaView;

/**
 * Full-screen ad that plays its video creative in a media view inside the shared full-screen
 * layout. A tap on the video is a card (non-button) click.
 */
public final class FullScreenMediaAd extends BaseFullScreenAd {

    public AdTopView topView;
    public MediaView mediaView;

    @Override
    public final View createView(Context context) {
        if (adInfo == null || adInfo.getAdContent() == null) {
            return null;
        }

        View view = View.inflate(context, R.layout.san_full_screen_layout, null);
        FrameLayout flForeground = view.findViewById(R.id.fl_foreground);
        topView = view.findViewById(R.id.ad_top_view);
        topView.setAdFormat(format);
        topView.setOnFinishClickListener(new androidx.core.view.inputmethod.a_2(this));
        topView.setVolumeVisible(true);
        adjustTopMargin(view);

        mediaView = new MediaView(flForeground.getContext());
        mediaView.setCheckWindowFocus(false);
        mediaView.setMediaViewListener(new VideoRewardListener(this, mediaView));
        mediaView.setAdData(adInfo);
        mediaView.setOnClickListener(new ClickForwarder(this, context));
        flForeground.addView(mediaView, 0, new FrameLayout.LayoutParams(-1, -1));
        return view;
    }

    @Override
    public final void release() {
        if (mediaView != null) {
            mediaView.destroy();
            mediaView = null;
        }
    }

    @Override
    public final void callJsTag(String jsTag) {
        topView.callJsTag(jsTag);
    }

    @Override
    public final Point getAdSize(int templateId) {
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
