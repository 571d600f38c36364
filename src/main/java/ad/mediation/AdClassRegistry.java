/*
 * Builds, once when the class initializes, a process-wide table that maps a per-network,
 * per-format key to the fully qualified name of the class that serves that format for that
 * network. Each key comes from d_2.b, called with an AdFormat constant and a StringBuilder seeded
 * with the network's prefix. The map's overridden put lower-cases each key before storing it. The
 * Mads group takes its names from classes it references directly. Every later group stores a
 * literal class name and skips the put when the key is null or empty. Nothing in this class adds
 * entries after the static block, but both public collections stay mutable.
 */
package ad.mediation;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.d_2;

import com.brivatix.ads.AdFormat;
import com.brivatix.mads.banner.MadsBannerAd;
import com.brivatix.mads.interstitial.MadsInterstitialAd;
import com.brivatix.mads.multi.MadsMultiNativeAd;
import com.brivatix.mads.nativead.MadsNativeAd;
import com.brivatix.mads.rewarded.MadsRewardedAd;
import com.brivatix.mads.splash.MadsSplashAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds no instance state; all state lives in the two static fields and is filled during class
 * initialization. The JVM runs that initialization once, under its initialization lock, so every
 * put in the static block is complete and visible to any thread that first touches the class.
 */
public final class AdClassRegistry {

    // Keys are stored lower-cased so lookups are case-insensitive
    public static final Map<String, String> adClassNames = new HashMap<String, String>() {
        // Marked @Nullable because HashMap.put returns the value already stored under the same
        // lower-cased key, or null when the key is new. Two keys that differ only in case
        // therefore land on one entry, and the later registration wins.
        @Nullable
        @Override
        public String put(String key, String value) {
            // Only put lower-cases; get and containsKey are not overridden, so a lookup key must
            // already be lower-case to match. Locale.US keeps the result independent of the device
            // locale: under a Turkish default, 'I' lowers to a dotless 'ı', so a key holding
            // 'IronSource' would be stored differently. A null key throws NullPointerException
            // here.
            return super.put(key.toLowerCase(Locale.US), value);
        }
    };

    /**
     * Public, non-final and backed by an unsynchronized ArrayList, so any holder can replace or
     * mutate it. Concurrent writers need their own locking.
     */
    public static List<String> adClassList = new ArrayList<>();

    static {
        // MADS
        adClassNames.put(d_2.b(AdFormat.BANNER, new StringBuilder("Mads")), MadsBannerAd.class.getName());
        adClassNames.put(d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("Mads")), MadsInterstitialAd.class.getName());
        adClassNames.put(d_2.b(AdFormat.REWARDED_AD, new StringBuilder("Mads")), MadsRewardedAd.class.getName());
        adClassNames.put(d_2.b(AdFormat.NATIVE, new StringBuilder("Mads")), MadsNativeAd.class.getName());
        adClassNames.put(d_2.b(AdFormat.SPLASH, new StringBuilder("Mads")), MadsSplashAd.class.getName());
        // MULTI_NATIVE is registered only under the Mads prefix.
        adClassNames.put(d_2.b(AdFormat.MULTI_NATIVE, new StringBuilder("Mads")), MadsMultiNativeAd.class.getName());

        // Every block below reuses key and value. Each block assigns both before its check, so
        // nothing carries over from a previous network.
        String key;
        String value;

        // AdMob
        key = d_2.b(AdFormat.BANNER, new StringBuilder("AdMob"));
        // These values are plain strings, so this class compiles without the loader classes.
        // Whether a name resolves to a real class is known only when something later resolves it
        // by name.
        value = "com.brivatix.mediation.loader.AdMobBannerAd";
        // TextUtils.isEmpty is true for null or zero length. value is always a non-empty literal,
        // so in practice the put is skipped only when key is null or empty, which keeps
        // toLowerCase in put from throwing.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.NATIVE, new StringBuilder("AdMob"));
        value = "com.brivatix.mediation.loader.AdMobNativeAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("AdMob"));
        value = "com.brivatix.mediation.loader.AdMobInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("AdMob"));
        value = "com.brivatix.mediation.loader.AdMobRewardedAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        // REWARDED_INTERSTITIAL is registered only in the AdMob group.
        key = d_2.b(AdFormat.REWARDED_INTERSTITIAL, new StringBuilder("AdMob"));
        value = "com.brivatix.mediation.loader.AdMobRewardedInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        // SPLASH is registered only for the Mads, AdMob and Pangle prefixes.
        key = d_2.b(AdFormat.SPLASH, new StringBuilder("AdMob"));
        value = "com.brivatix.mediation.loader.AdMobSplashAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }

        // MobVista
        key = d_2.b(AdFormat.BANNER, new StringBuilder("MobVista"));
        // Keys built from the MobVista prefix map to Mintegral class names. The key's prefix and
        // the class name differ, so lookups must use MobVista, not Mintegral.
        value = "com.brivatix.mediation.loader.MintegralBannerAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.NATIVE, new StringBuilder("MobVista"));
        value = "com.brivatix.mediation.loader.MintegralNativeAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("MobVista"));
        // This interstitial entry points at a video interstitial class, unlike the InterstitialAd
        // names the other networks use.
        value = "com.brivatix.mediation.loader.MintegralInterstitialVideoAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("MobVista"));
        value = "com.brivatix.mediation.loader.MintegralRewardedAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }

        // MoPub
        key = d_2.b(AdFormat.BANNER, new StringBuilder("MoPub"));
        // MoPub, like MobVista, Facebook and PubNative, registers exactly four formats: banner,
        // native, interstitial and rewarded.
        value = "com.brivatix.mediation.loader.MoPubBannerAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.NATIVE, new StringBuilder("MoPub"));
        value = "com.brivatix.mediation.loader.MoPubNativeAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("MoPub"));
        value = "com.brivatix.mediation.loader.MoPubInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("MoPub"));
        value = "com.brivatix.mediation.loader.MoPubRewardedAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }

        // Facebook
        key = d_2.b(AdFormat.BANNER, new StringBuilder("Facebook"));
        value = "com.brivatix.mediation.loader.FacebookBannerAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.NATIVE, new StringBuilder("Facebook"));
        value = "com.brivatix.mediation.loader.FacebookNativeAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("Facebook"));
        value = "com.brivatix.mediation.loader.FacebookInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("Facebook"));
        value = "com.brivatix.mediation.loader.FacebookRewardedAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }

        // AdColony
        key = d_2.b(AdFormat.BANNER, new StringBuilder("AdColony"));
        // AdColony, AppLovin, Fyber, IronSource, UnityAds and Vungle each register only banner,
        // interstitial and rewarded. None of them has a NATIVE entry.
        value = "com.brivatix.mediation.loader.AdColonyBannerAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("AdColony"));
        value = "com.brivatix.mediation.loader.AdColonyInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("AdColony"));
        value = "com.brivatix.mediation.loader.AdColonyRewardedAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }

        // AppLovin
        key = d_2.b(AdFormat.BANNER, new StringBuilder("AppLovin"));
        value = "com.brivatix.mediation.loader.AppLovinBannerAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("AppLovin"));
        value = "com.brivatix.mediation.loader.AppLovinInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("AppLovin"));
        value = "com.brivatix.mediation.loader.AppLovinRewardedAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        //Fyber
        key = d_2.b(AdFormat.BANNER, new StringBuilder("Fyber"));
        value = "com.brivatix.mediation.loader.FyberBannerAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("Fyber"));
        value = "com.brivatix.mediation.loader.FyberInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("Fyber"));
        value = "com.brivatix.mediation.loader.FyberRewardedAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }

        //IronSource
        key = d_2.b(AdFormat.BANNER, new StringBuilder("IronSource"));
        value = "com.brivatix.mediation.loader.IronSourceBannerAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("IronSource"));
        value = "com.brivatix.mediation.loader.IronSourceInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("IronSource"));
        value = "com.brivatix.mediation.loader.IronSourceRewardedAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }

        // Pangle
        key = d_2.b(AdFormat.BANNER, new StringBuilder("Pangle"));
        // Pangle registers five formats, including the only SPLASH entry outside Mads and AdMob.
        value = "com.brivatix.mediation.loader.PangleBannerAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.NATIVE, new StringBuilder("Pangle"));
        value = "com.brivatix.mediation.loader.PangleNativeAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("Pangle"));
        value = "com.brivatix.mediation.loader.PangleInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("Pangle"));
        value = "com.brivatix.mediation.loader.PangleRewardedAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        // As with every block, a key equal after lower-casing to an earlier one would silently
        // replace that earlier class name.
        key = d_2.b(AdFormat.SPLASH, new StringBuilder("Pangle"));
        value = "com.brivatix.mediation.loader.PangleSplashAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }

        // Pubnative
        key = d_2.b(AdFormat.BANNER, new StringBuilder("PubNative"));
        value = "com.brivatix.mediation.loader.PubNativeBannerAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.NATIVE, new StringBuilder("PubNative"));
        value = "com.brivatix.mediation.loader.PubNativeNativeAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("PubNative"));
        value = "com.brivatix.mediation.loader.PubNativeInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("PubNative"));
        value = "com.brivatix.mediation.loader.PubNativeRewardedAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }

        // UnityAds
        key = d_2.b(AdFormat.BANNER, new StringBuilder("UnityAds"));
        value = "com.brivatix.mediation.loader.UnityAdsBannerAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("UnityAds"));
        value = "com.brivatix.mediation.loader.UnityAdsInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("UnityAds"));
        // A value must match the loader's class name exactly. For UnityAds and Vungle the rewarded
        // names end in RewardAd, not RewardedAd, so the strings cannot be built from a shared
        // pattern.
        value = "com.brivatix.mediation.loader.UnityAdsRewardAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }

        // Vungle
        key = d_2.b(AdFormat.BANNER, new StringBuilder("Vungle"));
        value = "com.brivatix.mediation.loader.VungleBannerAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.INTERSTITIAL, new StringBuilder("Vungle"));
        value = "com.brivatix.mediation.loader.VungleInterstitialAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
        key = d_2.b(AdFormat.REWARDED_AD, new StringBuilder("Vungle"));
        // This is the last registration. When the static block ends, the map holds every entry
        // whose key was non-empty, and any later put replaces an entry with the same lower-cased
        // key.
        value = "com.brivatix.mediation.loader.VungleRewardAd";
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            adClassNames.put(key, value);
        }
    }
}
