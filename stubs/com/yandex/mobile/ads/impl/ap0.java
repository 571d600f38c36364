// Stand-in for a Yandex Mobile Ads SDK class; ap0.a_2.e is the static accessor the
// l2_2 kind 1 runnable calls, which runs a_2's own e.
package com.yandex.mobile.ads.impl;

public class ap0 {

    public static class a_2 {
        public static void e(a_2 self, ap0 owner, zk0 request, po0 listener) {
            self.e(owner, request, listener);
        }

        public void e(ap0 owner, zk0 request, po0 listener) {
        }
    }
}
