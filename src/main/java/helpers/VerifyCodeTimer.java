/*
 * One static CountDownTimer fans every tick and the finish out to a static list of callbacks, so
 * all screens share the same countdown. Nothing here starts the timer; a caller must call
 * timer.start().
 */
package helpers;

import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared 60 s countdown between two requests for a verification code. Every tick and the end
 * are passed on to the registered callbacks.
 */
public class VerifyCodeTimer {

    public interface TickCallback {
        void onTick(long remainingTime);

        void onFinished();
    }

    /**
     * A plain ArrayList shared by every screen; a callback stays in it until its owner removes it.
     */
    public static final List<TickCallback> callbacks = new ArrayList<>();

    /**
     * 60 000 ms in total with 1 000 ms ticks, so roughly 60 onTick calls and then one onFinish.
     */
    public static CountDownTimer timer = new CountDownTimer(60 * 1000L, 1000L) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Iterating over a copy lets a callback remove itself, for example in onFinished,
            // without a ConcurrentModificationException.
            for (TickCallback callback : new ArrayList<>(callbacks)) {
                callback.onTick(millisUntilFinished);
            }
        }

        @Override
        public void onFinish() {
            for (TickCallback callback : new ArrayList<>(callbacks)) {
                callback.onFinished();
            }
        }
    };
}
