// Stand-in for Yandex Mobile Ads internals (obfuscated).
package com.yandex.mobile.ads.impl;

public class yy0 {
}
