// Stand-in for a Yandex Mobile Ads SDK class; yx_2.e is the static accessor the l2_2
// default-kind runnable calls, which runs yx_2's own e.
package com.yandex.mobile.ads.impl;

import kotlin.jvm.internal.Ref;

public class yx_2 {

    public static void e(Ref.ObjectRef<String> result, yx_2 self, String value, sn.b_2 source) {
        self.e(result, value, source);
    }

    public void e(Ref.ObjectRef<String> result, String value, sn.b_2 source) {
    }
}
