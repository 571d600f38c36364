// Stand-in for Yandex Mobile Ads internals: Extractor.
package com.yandex.mobile.ads.impl;

public interface h20 {
}
