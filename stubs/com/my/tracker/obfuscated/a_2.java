// Stand-in for myTracker SDK internals.
package com.my.tracker.obfuscated;

import android.app.Activity;

public class a_2 {
    /** SDK internal; its body is not known. */
    public static void a(a_2 target, Activity activity) {
    }
}
