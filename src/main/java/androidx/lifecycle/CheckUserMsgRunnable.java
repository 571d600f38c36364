/*
 * A posted runnable whose kind selects the job. Only kind 2 acts here, passing target to
 * MainActivity's static user check.
 */
package androidx.lifecycle;

import com.game.aggregation.carousel.MainActivity;

/**
 * A runnable of several jobs; kind picks the job. kind 2 starts the user check of a MainActivity target, which must then be a
 * MainActivity.
 */
public final class CheckUserMsgRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public CheckUserMsgRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            // The cast throws ClassCastException when target is anything other than a
            // MainActivity.
            MainActivity.runCheckUserMsg((MainActivity) target);
        }
    }
}
