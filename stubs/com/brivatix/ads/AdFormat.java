// Stand-in for the ad SDK's ad formats.
package com.brivatix.ads;

public enum AdFormat {
    BANNER, INTERSTITIAL, REWARDED_AD, REWARDED_INTERSTITIAL, NATIVE, MULTI_NATIVE, SPLASH
}
