/*
 * Shared base for full-screen ad views. bind attaches the ad data and listener and creates one
 * click trigger: a WebActionTrigger for web ads, or otherwise an ActionTrigger backed by a handler
 * on the main looper. The image and native subclasses call computeAdSize through their own
 * getAdSize ratio, and read the result with getAdSizeOrDefault. dispatchTouch stores touch
 * positions in a trigger's click info. onNonButtonClick and reportAction ask the action trigger to
 * perform an action.
 */
package ads.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.game.aggregation.carousel.R;
import com.brivatix.ads.AdFormat;

import addata.Ad;
import app.AppContext;
import prefs.ConfigReader;
import display.StatusBarUtil;
import trigger.ActionTrigger;
import trigger.WebActionTrigger;
import util.AdViewUtil;

import org.json.JSONObject;

/**
 * Abstract base class for full screen ad.
 */
public abstract class BaseFullScreenAd {

    /**
     * Receives click, reward and other lifecycle callbacks; MainThreadHandler drops every message
     * while this is null.
     */
    public FullScreenAdListener listener;

    /**
     * Optional; the handler notifies it after the ad listener when it processes message 4.
     */
    public AdClickListener actionListener;
    public ActionTrigger actionTrigger;

    /**
     * Called by the VAST subclass when its player reports finish, separately from the ad listener.
     */
    public AdCloseListener closeListener;

    public Ad adInfo;
    public Point adSize;
    public AdFormat format;
    /**
     * Null means unset, so isSplashMuted falls back to the remote config.
     */
    public Boolean muteSetting;

    /**
     * Sets one trigger per call. Web ads get a WebActionTrigger and return early without touching
     * actionTrigger. Other ads get an ActionTrigger whose handler runs on the main looper. Call
     * this before createView, because the click and touch paths read these triggers.
     */
    public final void bind(Ad adInfo, FullScreenAdListener listener) {
        this.adInfo = adInfo;
        this.listener = listener;
        if (AdViewUtil.isWebAd(adInfo)) {
            webActionTrigger = new WebActionTrigger(this.adInfo);
            return;
        }
        actionTrigger = new ActionTrigger(this.adInfo, new MainThreadHandler(this, Looper.getMainLooper()));
    }

    /**
     * Set only by bind for web ads; WebViewClientAdapter uses it for link taps after the page has
     * loaded.
     */
    public WebActionTrigger webActionTrigger;

    public abstract View createView(Context context);

    public abstract void release();

    public abstract void callJsTag(String jsTag);

    public abstract Point getAdSize(int templateId);

    public abstract void onPause();

    public abstract void onEvent(String s);

    public boolean isVideoAd() {
        return false;
    }

    /**
     * Returns muteSetting when set. Otherwise it reads splash_default_mute from the mads_config
     * JSON, and falls back to false when the config is empty, lacks the key or fails to parse.
     */
    public final Boolean isSplashMuted() {
        Boolean isMuted = muteSetting;
        if (isMuted == null) {
            try {
                String config = ConfigReader.read(AppContext.context, "mads_config");
                if (!TextUtils.isEmpty(config)) {
                    isMuted = new JSONObject(config).optBoolean("splash_default_mute", false);
                } else {
                    isMuted = false;
                }
            } catch (Exception e) {
                isMuted = false;
            }
        }
        return isMuted;
    }

    /**
     * Scales the subclass template to the full display width while keeping its height-to-width
     * ratio. Example: a 720x1067 template on a 1080-wide display gives a ratio of about 1.482 and
     * an adSize of 1080x1600.
     */
    public final void computeAdSize(Context context, int templateId) {
        Point size = getAdSize(templateId);

        float ratio = size.y / (float) size.x; //高宽比
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int displayWidth = wm.getDefaultDisplay().getWidth();

        this.adSize = new Point(displayWidth, (int) (displayWidth * ratio));
    }

    /**
     * Returns an empty Point of 0x0 when no size has been computed yet, so callers still get an
     * object.
     */
    public final Point getAdSizeOrDefault() {
        if (this.adSize != null) {
            return this.adSize;
        }
        com.google.android.material.slider.a_2.g("Mads.Full.Base", "Point adSize not initialization");
        return new Point();
    }

    /**
     * Records the same point on whichever triggers exist; after bind only one of them is set.
     */
    public final void dispatchTouch(int x, int y) {
        if (webActionTrigger != null) {
            AdViewUtil.setTouchPoint(webActionTrigger.clickInfo, x, y);
        }
        if (actionTrigger != null) {
            AdViewUtil.setTouchPoint(actionTrigger.clickInfo, x, y);
        }
    }

    /**
     * Sizes the optional top_margin view to the status bar height so content sits below it;
     * layouts without that view are left unchanged.
     */
    public static void adjustTopMargin(View view) {
        View margin = view.findViewById(R.id.top_margin);
        if (margin != null) {
            Context context = view.getContext();
            // The status bar height is measured once and cached
            if (StatusBarUtil.statusBarHeight == 0) {
                // First tries the top inset of the hosting activity's visible frame. This stays 0
                // for non-activity contexts.
                if (context instanceof Activity) {
                    Rect rect = new Rect();
                    ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    StatusBarUtil.statusBarHeight = rect.top;
                }
                // Falls back to the platform status_bar_height dimension. If that resource is
                // missing, the height stays 0 and is measured again on the next call.
                if (StatusBarUtil.statusBarHeight == 0) {
                    int identifier = AppContext.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    if (identifier > 0) {
                        StatusBarUtil.statusBarHeight = AppContext.context.getResources().getDimensionPixelSize(identifier);
                    }
                }
            }
            int top = StatusBarUtil.statusBarHeight;
            ViewGroup.LayoutParams layoutParams = margin.getLayoutParams();
            layoutParams.height = top;
            margin.setLayoutParams(layoutParams);
        }
    }

    /**
     * Performs the action with the application context. Web ads have no action trigger, so for
     * them this reaches the else branch.
     */
    public final void onNonButtonClick(Context context) {
        if (actionTrigger != null) {
            actionTrigger.performAction(context.getApplicationContext(), null, "cardnonbutton");
        } else {
            com.google.android.material.slider.a_2.h("Mads.Full.Base", new Exception("ActionTrigger is NUll!!!"));
        }
    }

    /**
     * Passes the action with a numeric click type; does nothing when no action trigger exists.
     */
    public final void reportAction(Context context, String action, int clickType) {
        if (actionTrigger != null) {
            actionTrigger.performActionWithClickType(context.getApplicationContext(), action, clickType);
        }
    }

    public interface AdCloseListener {

        void onClose();
    }

    public interface AdClickListener {

        void onButtonClick();
    }
}
