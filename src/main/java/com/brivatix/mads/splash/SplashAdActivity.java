/*
 * Shows a splash ad full screen, fixed to portrait, using FullScreenActivity's countdown.
 * reportAndStart passes the ad to AppContext under KEY_FULL_SCREEN_AD and launches the activity in
 * a new task. Finishing is deferred through two flags that onResume acts on. One flag is set when
 * the ad's action button is clicked, and the other is set by ActivityHandler after the activity
 * has stayed paused for 60 seconds. onPause pauses the countdown and posts that timeout, and the
 * next resume cancels it.
 */
package com.brivatix.mads.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import addata.Ad;

import com.brivatix.mads.FullScreenActivity;
import helper.ScreenUtils;

import java.lang.ref.WeakReference;
import java.util.Locale;

import util.AdViewUtil;

import ads.fullscreen.BaseFullScreenAd;

import app.AppContext;

public class SplashAdActivity extends FullScreenActivity {

    /**
     * Created in onCreate before super.onCreate, and cleared of pending messages in onDestroy.
     */
    private ActivityHandler handler;
    /**
     * Both flags take effect only at the next onResume; nothing finishes the activity while it
     * stays paused.
     */
    private boolean finishRequested = false;
    private boolean finishAfterTimeout = false;
    /**
     * True from onPause until the next onResume, and set only when a countdown exists.
     */
    private boolean leftForExternal = false;

    public static void reportAndStart(Context context, BaseFullScreenAd baseFullScreenAd) {
        try {
            // The ad is registered before startActivity, so it is already stored when the new
            // activity starts.
            AppContext.report(KEY_FULL_SCREEN_AD, baseFullScreenAd);

            Intent intent = new Intent(context, SplashAdActivity.class);
            // NEW_TASK is required when the context used to start the activity is not itself an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        } catch (Exception e) {
            // Failures are written to the log with the current thread id and stack trace and are
            // not rethrown.
            Log.e("SAN.Error", String.format(Locale.US, "[%d] %s - %s", Thread.currentThread().getId(), "Mads.SplashActivity", Log.getStackTraceString(e)));
        }
    }

    @Override
    public final boolean isRewardedAd() {
        return false;
    }

    @Override
    public final void setupAd() {
        super.setupAd();
        // Without a full-screen ad, no click listener is installed.
        if (getFullScreenAd() != null) {
            getFullScreenAd().actionListener = new BaseFullScreenAd.AdClickListener() {
                @Override
                public void onButtonClick() {
                    // Only sets the flag; the activity finishes on its next onResume.
                    markFinishRequested(SplashAdActivity.this);
                }
            };
        }
    }

    @Override
    public final long getCountdownSeconds() {
        // Non-video ads, and video ads with no creative or a duration of 0, count down 5 seconds;
        // otherwise the creative's duration is used, so a video with duration 15 counts down 15.
        return (!AdViewUtil.isVideo(getFullScreenAd().adInfo) || getFullScreenAd().adInfo.getCreative() == null || getFullScreenAd().adInfo.getCreative().duration == 0) ? 5L : getFullScreenAd().adInfo.getCreative().duration;
    }

    @Override
    public final void configureOrientation(Ad ad) {
        ScreenUtils.setOrientation(this, ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        handler = new ActivityHandler(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On return from a pause, resumes the countdown and cancels the timeout posted in
        // onPause.
        if (countdown != null && leftForExternal) {
            leftForExternal = false;
            synchronized (countdown) {
                countdown.resume();
            }
            if (handler.hasMessages(0)) {
                handler.removeMessages(0);
            }
        }
        // Either flag finishes the activity once it is back in the foreground.
        if (finishRequested) {
            finish();
        }
        if (finishAfterTimeout) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending timeout so no message is handled for a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countdown != null) {
            leftForExternal = true;
            countdown.pause();
            // Message 0 fires after 60000 ms, that is 60 seconds paused, and only sets
            // finishAfterTimeout.
            handler.sendMessageDelayed(handler.obtainMessage(0), 60000);
        }
    }

    public static final class ActivityHandler extends Handler {
        /**
         * Held weakly, so a pending delayed message does not keep a destroyed activity reachable.
         */
        public final WeakReference<SplashAdActivity> activityRef;

        public ActivityHandler(SplashAdActivity splashAdActivity) {
            this.activityRef = new WeakReference<>(splashAdActivity);
        }

        @Override
        public final void handleMessage(@NonNull Message msg) {
            // Only message 0 is handled, and it does nothing once the activity has been collected.
            switch (msg.what) {
                case 0:
                    SplashAdActivity splashAdActivity = activityRef.get();
                    if (splashAdActivity != null) {
                        markFinishAfterTimeout(splashAdActivity);
                        return;
                    }
                    return;
                default:
            }
        }
    }

    /**
     * Each static helper sets one flag on the given activity and always returns true.
     */
    public static boolean markFinishRequested(SplashAdActivity activity) {
        activity.finishRequested = true;
        return true;
    }

    public static boolean markFinishAfterTimeout(SplashAdActivity activity) {
        activity.finishAfterTimeout = true;
        return true;
    }
}
