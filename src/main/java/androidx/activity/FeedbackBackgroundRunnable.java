/*
 * A posted runnable whose kind chooses its job; every kind other than 3 does nothing here.
 */
package androidx.activity;

import com.game.aggregation.carousel.R;

import feedback.FeedbackFragment;

/**
 * A runnable of several jobs; kind picks the job. kind 3 gives the feedback item its normal background back after the copy
 * highlight. The target must be a FeedbackFragment for kind 3.
 */
public final class FeedbackBackgroundRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FeedbackBackgroundRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The cast throws ClassCastException if target is not a FeedbackFragment, and the
        // fragment's binding must still exist when this runs.
        if (kind == 3) {
            ((FeedbackFragment) target).mBinding.viewFeedback.setBackgroundResource(R.drawable.bg_feedback);
        }
    }
}
