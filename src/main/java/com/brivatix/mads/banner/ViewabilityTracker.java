/*
 * Watches a banner view for two viewability events, an impression and a full view, each needing
 * the view to stay visible by its own criteria for a minimum time. A pre-draw listener on the root
 * view's ViewTreeObserver schedules a check, with at most one pending at a time; the check runs on
 * the handler after delayMillis. Each check tests both criteria, starts each timer when its
 * criterion first passes, and calls the listener once the required duration has elapsed. It then
 * reschedules itself while the full view is unreported. release detaches both the pre-draw
 * listener and the event listener.
 */
package com.brivatix.mads.banner;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import viewutil.ViewUtils;

public final class ViewabilityTracker {

    @NonNull
    public final View parentView;

    @NonNull
    public final View targetView;

    @NonNull
    public final ViewabilityCriteria impressionCriteria;

    @NonNull
    public final ViewabilityCriteria fullViewCriteria;

    /**
     * Built with the no-argument constructor, so checks run on the Looper of the thread that
     * constructs the tracker.
     */
    @NonNull
    public final Handler handler;

    @NonNull
    public final VisibilityCheckTask checkTask;

    @NonNull
    public final ViewTreeObserver.OnPreDrawListener preDrawListener;

    /**
     * Held weakly so the tracker does not keep the root view's observer alive.
     */
    @NonNull
    public WeakReference<ViewTreeObserver> observerRef;

    @Nullable
    public ViewabilityListener listener;

    /**
     * impressionSent and fullyViewed latch only after the listener has been called; once
     * fullyViewed is set, every later check returns at once.
     */
    public boolean impressionSent;
    public boolean fullyViewed;
    public int checkCount = 0;
    /**
     * True while a check is posted; it folds bursts of pre-draw callbacks into one pending check.
     */
    public boolean checkPosted;
    public int delayMillis;

    public ViewabilityTracker(@NonNull Context context, @NonNull View parentView, @NonNull View targetView, Integer minPixels, Integer minAreaPercent, int fullViewDurationMs, int delayMillis) {
        this.parentView = parentView;
        this.targetView = targetView;
        this.delayMillis = delayMillis;

        // An impression needs one visible pixel held for 100 ms, independent of the configured
        // thresholds.
        this.impressionCriteria = new ViewabilityCriteria(1);
        this.fullViewCriteria = new ViewabilityCriteria(minPixels, minAreaPercent, fullViewDurationMs);

        this.handler = new Handler();
        this.checkTask = new VisibilityCheckTask();

        this.preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public final boolean onPreDraw() {
                scheduleCheck();
                // Returning true lets the draw proceed; the listener only schedules work.
                return true;
            }
        };

        // Starting from an empty reference means the branch below always runs in the constructor.
        this.observerRef = new WeakReference<>(null);
        ViewTreeObserver observer = observerRef.get();

        if (observer == null || !observer.isAlive()) {
            View rootView = ViewUtils.getRootView(context, targetView);
            // With no root view or a dead observer, no pre-draw listener is registered, and checks
            // happen only if scheduleCheck is called directly.
            if (rootView != null) {
                ViewTreeObserver newObserver = rootView.getViewTreeObserver();
                if (newObserver.isAlive()) {
                    this.observerRef = new WeakReference<ViewTreeObserver>(newObserver);
                    newObserver.addOnPreDrawListener(preDrawListener);
                }
            }
        }
    }

    public final void scheduleCheck() {
        if (checkPosted) return;
        checkPosted = true;
        handler.postDelayed(checkTask, delayMillis);
    }

    public final void release() {
        // Clears pending handler messages with what 0 before detaching from the view tree.
        handler.removeMessages(0);
        ViewTreeObserver observer = observerRef.get();
        if (observer != null && observer.isAlive()) {
            observer.removeOnPreDrawListener(preDrawListener);
        }
        observerRef.clear();
        // With the listener cleared, a check that still runs reports nothing.
        listener = null;
    }


    public final class VisibilityCheckTask implements Runnable {
        @Override
        public final void run() {
            if (ViewabilityTracker.this.fullyViewed) {
                return;
            }
            // Cleared before any test, so the reschedule at the end or the next pre-draw can post
            // again.
            ViewabilityTracker.this.checkPosted = false;

            if (!ViewabilityTracker.this.impressionSent) {
                if (ViewabilityTracker.this.impressionCriteria.isVisible(ViewabilityTracker.this.parentView, ViewabilityTracker.this.targetView)) {
                    if (!ViewabilityTracker.this.impressionCriteria.isTimerStarted()) {
                        // Timers start on the first visible check and are never reset, so the
                        // duration counts from then even if the view was hidden between checks.
                        ViewabilityTracker.this.impressionCriteria.startTimeMillis = SystemClock.uptimeMillis();
                    }
                    if (ViewabilityTracker.this.impressionCriteria.isDurationMet()) {
                        ViewabilityListener impressionListener = ViewabilityTracker.this.listener;
                        if (impressionListener != null) {
                            impressionListener.onImpression();
                            ViewabilityTracker.this.impressionSent = true;
                        }
                    }
                }
            }

            // Start the timer once the criteria are met and report after the required duration
            if (ViewabilityTracker.this.fullViewCriteria.isVisible(ViewabilityTracker.this.parentView, ViewabilityTracker.this.targetView)) {
                if (!ViewabilityTracker.this.fullViewCriteria.isTimerStarted()) {
                    ViewabilityTracker.this.fullViewCriteria.startTimeMillis = SystemClock.uptimeMillis();
                }
                if (ViewabilityTracker.this.fullViewCriteria.isDurationMet()) {
                    ViewabilityListener viewListener = ViewabilityTracker.this.listener;
                    if (viewListener != null) {
                        viewListener.onFullyViewed();
                        ViewabilityTracker.this.fullyViewed = true;
                    }
                }
            }

            // Schedule the next check if not yet fully viewed, at most 20 times
            int count = ++ViewabilityTracker.this.checkCount;
            // count is incremented before the test, so checks 1 to 20 reschedule themselves and
            // the 21st does not; pre-draw callbacks can still post later checks.
            if (!ViewabilityTracker.this.fullyViewed && count <= 20) {
                ViewabilityTracker.this.scheduleCheck();
            }
        }
    }

    public interface ViewabilityListener {

        public void onFullyViewed();

        void onImpression();
    }


    public static final class ViewabilityCriteria {
        @Nullable
        public Integer minPixels;

        @Nullable
        public Integer minAreaPercent;
        public final int requiredDurationMillis;
        public final Rect visibleRect = new Rect();
        /**
         * Long.MIN_VALUE marks a timer that has not started.
         */
        public long startTimeMillis = Long.MIN_VALUE;

        public ViewabilityCriteria(Integer minPixels) {
            this.minPixels = minPixels;
            this.requiredDurationMillis = 100;
        }

        public ViewabilityCriteria(Integer minPixels, Integer minAreaPercent, int fullViewDurationMs) {
            this.minPixels = minPixels;
            this.minAreaPercent = minAreaPercent;
            this.requiredDurationMillis = fullViewDurationMs;
        }


        public final boolean isVisible(@Nullable View parentView, @Nullable View targetView) {
            // Preliminary checks for visibility
            if (targetView == null || targetView.getVisibility() != View.VISIBLE) {
                return false;
            }
            // A container with no parent is treated as off screen.
            if (parentView == null || parentView.getParent() == null) {
                return false;
            }
            // Ensure view has non-zero dimensions
            if (targetView.getWidth() <= 0 || targetView.getHeight() <= 0) {
                return false;
            }
            // Calculate the actual visible area
            if (!targetView.getGlobalVisibleRect(visibleRect)) {
                return false;
            }
            // Long products keep large views from overflowing int.
            long visibleArea = (long) visibleRect.height() * visibleRect.width();

            // Calculate the total view area
            long totalViewArea = (long) targetView.getHeight() * targetView.getWidth();
            if (totalViewArea <= 0) {
                return false;
            }

            // If min required pixels is set, we only check against that.
            if (minPixels != null && minPixels > 0) {
                // A positive pixel threshold decides on its own, and the percentage is not
                // consulted.
                return visibleArea >= minPixels;
            }

            // Otherwise, check if we meet the required visible percentage.
            return (visibleArea * 100) >= (totalViewArea * minAreaPercent);
        }


        public final boolean isTimerStarted() {
            return startTimeMillis != Long.MIN_VALUE;
        }

        public final boolean isDurationMet() {
            if (!isTimerStarted()) {
                return false;
            } else {
                // Example: a timer started at 1000 ms and checked at 1150 ms with 100 required
                // gives 150 >= 100, so the duration is met.
                long diff = SystemClock.uptimeMillis() - startTimeMillis;
                // Return whether the required duration has elapsed.
                return diff >= requiredDurationMillis;
            }
        }
    }
}
