// Stand-in for Yandex Mobile Ads internals.
package com.yandex.mobile.ads.impl;

public class p2_2 {
}
