// Stand-in for a Yandex Mobile Ads SDK class, passed through l2_2 only.
package com.yandex.mobile.ads.impl;

public class po0 {
}
