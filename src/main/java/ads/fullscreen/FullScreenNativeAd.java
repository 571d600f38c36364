/*
 * Full-screen native ad. createView inflates a registered custom layout, or the default native
 * layout, and fills icon, title, subtitle and button from the ad content. The foreground frame
 * then gets either a media view or a cropped image. The foreground and background start invisible,
 * and the background image load is given a listener built with this ad. Clicks on the text, icon,
 * media and background report as non-button clicks, and so does the whole card when config allows;
 * the button has its own listener. Every touchable view shares one TouchForwarder.
 */
package ads.fullscreen;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.applovin.impl.CallToActionClickListener;
import com.applovin.impl.NativeFinishClickListener;
import com.game.aggregation.carousel.R;
import com.brivatix.mads.view.AdTopView;
import com.brivatix.mads.view.TextProgress;

import org.json.JSONObject;

import addata.AdContent;
import app.AppContext;
import prefs.ConfigReader;
import image.ImageLoader;
import media.NativeMediaView;
import ui.CustomLayouts;
import util.AdViewUtil;

public final class FullScreenNativeAd extends BaseFullScreenAd {

    public View bgView;
    public FrameLayout foreground;
    public ImageView background;
    public AdTopView topView;
    public ImageView icon;
    public TextView title;
    public TextView subTitle;
    public TextProgress button;

    @Override
    public final View createView(Context context) {
        if (adInfo == null || adInfo.getAdContent() == null) {
            return null;
        }

        View view;
        // A nonzero id overrides the default layout. That layout must still contain every view id
        // looked up below, because they are used without null checks.
        int layout = CustomLayouts.getNativeLayoutId();
        if (layout != 0) {
            view = View.inflate(context, layout, null);
        } else {
            view = View.inflate(context, R.layout.san_full_screen_native_layout, null);
        }

        bgView = view.findViewById(R.id.ll_bg);
        foreground = view.findViewById(R.id.fl_foreground);
        background = view.findViewById(R.id.iv_background);
        icon = view.findViewById(R.id.iv_icon);
        title = view.findViewById(R.id.tv_title);
        subTitle = view.findViewById(R.id.tv_sub_title);
        button = view.findViewById(R.id.tp_button);

        background.setDrawingCacheEnabled(true);
        topView = view.findViewById(R.id.ad_top_view);
        topView.setAdFormat(format);
        topView.setOnFinishClickListener(new NativeFinishClickListener(this));
        adjustTopMargin(view);

        AdContent content = adInfo.getAdContent();
        computeAdSize(context, (int) content.height);

        // The template size is scaled to the display width. For example, 660x371 on a 1080-wide
        // display becomes 1080x607.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getAdSizeOrDefault().x, getAdSizeOrDefault().y);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        foreground.setLayoutParams(layoutParams);

        // Both start hidden; createView does not show them again.
        foreground.setVisibility(View.INVISIBLE);
        background.setVisibility(View.INVISIBLE);

        // Clears any children from the inflated layout before the ad's own media is added.
        foreground.removeAllViews();
        boolean useMedia = AdViewUtil.useMediaView(content);
        title.setText(content.title);
        subTitle.setText(content.subTitle);
        button.setText(content.buttonText);
        ImageLoader.getInstance().loadImage(context, content.iconUrl, icon);

        // Media path: the media view's own volume button is hidden and replaced by the top bar's.
        // The media view's volume click listener is attached to it, so mute is toggled from the
        // top bar.
        if (useMedia) {
            // 设置静音按钮
            Context foregroundContext = foreground.getContext();
            NativeMediaView videoView = new NativeMediaView(foregroundContext);
            topView.setVolumeVisible(true);
            videoView.setAdData(adInfo);
            videoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // VideoEventListener turns this check back on once the media is prepared.
            videoView.setCheckWindowFocus(false);
            videoView.setMediaViewListener(new VideoEventListener(this, videoView));
            ImageView volumeView = topView.getVolumeView();
            ImageView oldVolumeView = videoView.volumeView;
            if (oldVolumeView != null) {
                oldVolumeView.setVisibility(View.GONE);
            }
            videoView.volumeView = volumeView;
            volumeView.setOnClickListener(videoView.volumeClickListener);
            videoView.useExternalVolumeView = true;
            foreground.addView(videoView);
        } else {
            Context foregroundContext = foreground.getContext();
            ImageView imageView = new ImageView(foregroundContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The image path loads with the application context, unlike the icon and background
            // loads.
            ImageLoader.getInstance().loadImage(foregroundContext.getApplicationContext(), adInfo.getAdContent().getImageUrl(), imageView);
            foreground.addView(imageView, 0, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT));
        }

        // The background loads the same image URL as the foreground.
        if (background != null) {
            ImageLoader instance = ImageLoader.getInstance();
            String imageUrl = content.getImageUrl();

            com.applovin.impl.sdk.ad.BackgroundLoadListener listener = new com.applovin.impl.sdk.ad.BackgroundLoadListener(this);

            instance.loadImageWithListener(context, imageUrl, background, 0, listener);
        }

        // interstitial_click_area from mads_config controls whether the whole card is clickable. A
        // value of 0 makes bgView clickable; any other value, or a missing or unreadable config,
        // keeps the default of 1.
        int cardJumpType = 1;
        try {
            String config = ConfigReader.read(AppContext.context, "mads_config");
            if (!TextUtils.isEmpty(config)) {
                JSONObject obj = new JSONObject(config);
                cardJumpType = obj.optInt("interstitial_click_area", 1);
            }
        } catch (Exception e) {
            com.google.android.material.slider.a_2.h("MadsConfig", e);
        }

        NativeClickForwarder nativeClickForwarder = new NativeClickForwarder(this, context);
        icon.setOnClickListener(nativeClickForwarder);
        title.setOnClickListener(nativeClickForwarder);
        subTitle.setOnClickListener(nativeClickForwarder);
        foreground.setOnClickListener(nativeClickForwarder);
        background.setOnClickListener(nativeClickForwarder);
        // The call-to-action button gets its own listener rather than the non-button forwarder.
        button.setOnButtonClickListener(new CallToActionClickListener(this, context));

        if (cardJumpType == 0) {
            bgView.setOnClickListener(nativeClickForwarder);
        }


        // Touches are recorded as raw screen coordinates, unlike the image ad's frame-relative
        // ones.
        TouchForwarder touchForwarder = new TouchForwarder(this);
        icon.setOnTouchListener(touchForwarder);
        title.setOnTouchListener(touchForwarder);
        subTitle.setOnTouchListener(touchForwarder);
        foreground.setOnTouchListener(touchForwarder);
        background.setOnTouchListener(touchForwarder);
        button.setOnTouchListener(touchForwarder);
        bgView.setOnTouchListener(touchForwarder);

        return view;
    }

    /**
     * 全屏原生释放资源
     */
    @Override
    public final void release() {
        // Clears the background view's drawable and drops the reference; other views are left
        // untouched.
        if (background != null) {
            background.setBackground(null);
            background = null;
        }
    }

    @Override
    public final void callJsTag(String jsTag) {
        topView.callJsTag(jsTag);
    }

    @Override
    public final Point getAdSize(int templateId) {
        // Template 173 gets 660x346, and all others get 660x371; computeAdSize uses only the
        // ratio.
        return templateId == 173 ? new Point(660, 346) : new Point(660, 371);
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
