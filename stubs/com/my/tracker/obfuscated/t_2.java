// Stand-in for a myTracker SDK class; its static f is the accessor the l2_2 kind 0
// runnable calls, which hands the urls to the b_2 sender.
package com.my.tracker.obfuscated;

import android.content.Context;
import java.util.List;

public class t_2 {

    public static void f(List<String> urls, String tag, b_2 sender, Context context) {
        sender.a(urls, tag, context);
    }

    public static class b_2 {
        public void a(List<String> urls, String tag, Context context) {
        }
    }
}
