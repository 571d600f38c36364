// Stand-in for Yandex Mobile Ads internals: the SDK initialization listener.
package com.yandex.mobile.ads.impl;

public interface fp_2 {
    void onInitializationCompleted();
}
