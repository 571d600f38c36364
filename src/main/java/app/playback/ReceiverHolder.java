/*
 * Declares a nested BroadcastReceiver whose onReceive ignores every broadcast, plus a constant
 * NO_FLAGS fixed at zero in a static initializer.
 */
package app.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

@Deprecated
public final class ReceiverHolder{
    public final class Receiver extends BroadcastReceiver{
        public static final int NO_FLAGS;
        static {
            NO_FLAGS = 0;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
