// Stand-in for Yandex Mobile Ads internals: Bundleable.
package com.yandex.mobile.ads.impl;

import android.os.Bundle;

public interface ui_2 {
    interface a_2 {
        ui_2 fromBundle(Bundle bundle);
    }
}
