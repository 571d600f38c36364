/*
 * Runs a single full-screen ad per activity instance: start stores the ad under a shared key, and
 * onCreate reads it back, builds its view and starts a main-thread Countdown. The closed flag
 * makes every close path (the ad's close listener, the splash countdown or onDestroy) report
 * onClosed once. Countdown and release are tied to whether a view was shown: countdown stays null
 * when no ad or no view was found, and onPause and onDestroy then do nothing for the ad.
 */
package com.brivatix.mads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brivatix.ads.AdError;
import com.brivatix.ads.AdFormat;

import addata.Ad;
import ads.fullscreen.BaseFullScreenAd;
import app.AppContext;

/**
 * Shows the full-screen ad a loader handed over under "full_screen_ad" in AppContext's store. It
 * raises the ad's FullScreenAdListener events: onShown when shown, onClicked when clicked (through
 * the ad's trigger), onRewarded when the reward is earned and onClosed when closed.
 * A countdown runs while the ad shows: at its end a rewarded ad earns its reward and a splash ad
 * closes.
 */
public class FullScreenActivity extends Activity {
    public static final String KEY_FULL_SCREEN_AD = "full_screen_ad";

    /** The countdown of the shown ad; null while no ad view is shown. */
    public Countdown countdown;
    private BaseFullScreenAd fullScreenAd;
    private boolean closed;

    /** Hands the ad over and starts the activity; throws ActivityNotFoundException when undeclared. */
    public static void start(Context context, BaseFullScreenAd launchData) {
        // Must come before startActivity, since onCreate reads the ad back from
        // AppContext.globalParams under this key.
        AppContext.report(KEY_FULL_SCREEN_AD, launchData);
        Intent intent = new Intent(context, FullScreenActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public BaseFullScreenAd getFullScreenAd() {
        return fullScreenAd;
    }

    public boolean isRewardedAd() {
        return fullScreenAd != null && fullScreenAd.format == AdFormat.REWARDED_AD;
    }

    /** The creative's duration for ads that have one, otherwise 5 seconds. */
    public long getCountdownSeconds() {
        Ad ad = fullScreenAd.adInfo;
        // Example: a creative with duration 15 counts 15 seconds; no creative, or a duration of 0,
        // gives 5.
        return (ad.getCreative() == null || ad.getCreative().duration == 0) ? 5L : ad.getCreative().duration;
    }

    /** Keeps the orientation the activity was started in. */
    public void configureOrientation(Ad ad) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No ad under the key means the activity finishes at once, with no listener event.
        fullScreenAd = (BaseFullScreenAd) AppContext.globalParams.get(KEY_FULL_SCREEN_AD);
        if (fullScreenAd == null) {
            finish();
            return;
        }
        configureOrientation(fullScreenAd.adInfo);
        setupAd();
    }

    /** Builds the ad's view and shows it; an ad without a view is a show error. */
    public void setupAd() {
        final BaseFullScreenAd ad = getFullScreenAd();
        // Set before the view is created so the ad can close the activity from the moment its view
        // exists.
        ad.closeListener = new BaseFullScreenAd.AdCloseListener() {
            @Override
            public void onClose() {
                closeAd();
            }
        };
        View view = ad.createView(this);
        if (view == null) {
            if (ad.listener != null) {
                ad.listener.onError(new AdError(1001, "No ad to show!"));
            }
            finish();
            return;
        }
        setContentView(view);
        if (ad.listener != null) {
            ad.listener.onShown();
        }
        countdown = new Countdown(getCountdownSeconds());
        countdown.resume();
    }

    /** Closes the ad: onClosed, then the activity finishes. */
    public void closeAd() {
        // Guards against the second call that follows every close: finish() leads to onDestroy,
        // which calls closeAd again.
        if (closed) {
            return;
        }
        closed = true;
        if (fullScreenAd.listener != null) {
            fullScreenAd.listener.onClosed();
        }
        finish();
    }

    /** A video ad's player reports its own reward, so the countdown rewards only other ads. */
    public void onCountdownFinished() {
        // Rewarded non-video ads get onRewarded but stay open; formats other than splash do
        // nothing when the countdown ends.
        if (isRewardedAd() && !fullScreenAd.isVideoAd()) {
            if (fullScreenAd.listener != null) {
                fullScreenAd.listener.onRewarded();
            }
        } else if (fullScreenAd.format == AdFormat.SPLASH) {
            closeAd();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (countdown != null) {
            // Only the ad is told to pause; the countdown is not paused here.
            fullScreenAd.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countdown != null) {
            countdown.pause();
            // Any other way out (a back press, the splash's finish on return) reports the close too.
            closeAd();
            fullScreenAd.release();
        }
    }

    /** The countdown of the shown ad, one tick a second; pause() stops it and resume() goes on. */
    public final class Countdown implements Runnable {
        private final Handler handler = new Handler(Looper.getMainLooper());
        public long remainingSeconds;
        private boolean running;

        /**
         * Counting starts only with resume().
         */
        public Countdown(long seconds) {
            this.remainingSeconds = seconds;
        }

        public void pause() {
            running = false;
            handler.removeCallbacks(this);
        }

        public void resume() {
            // Ignored while already running, so a second resume cannot queue a duplicate tick, and
            // ignored after the count has reached zero.
            if (running || remainingSeconds <= 0) {
                return;
            }
            running = true;
            // Ticks arrive a full second after each resume, so time already spent in a paused
            // second is lost.
            handler.postDelayed(this, 1000);
        }

        @Override
        public void run() {
            // Example: 5 seconds means ticks leave 4, 3, 2, 1, 0, so onCountdownFinished runs
            // about five seconds after resume, on the main thread.
            remainingSeconds--;
            if (remainingSeconds > 0) {
                handler.postDelayed(this, 1000);
                return;
            }
            running = false;
            onCountdownFinished();
        }
    }
}
