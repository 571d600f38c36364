/*
 * Checks that re-running the ad config after new remote-config defaults builds one ad list and
 * hands that same list, with the main switch, to the banner, native, interstitial and reward
 * managers. It then reads two entries back. The game-reward entry takes its values from the remote
 * keys, while the other keeps values that no key sets.
 */
package com.braberio.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ad.entity.AdEntity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import adcache.AdCache;
import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.ads.NativeSpAdManager;
import app.ads.RewardAdManager;
import helper.AdSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdManagerConfigTest {
    @Test
    public void startBuildsAdListFromRemoteConfigAndHandsItToManagers() {
        // The application's onCreate already ran the ad config with the default (off) main switch.
        assertNotNull(AdSwitch.instance);

        Map<String, Object> remote = new HashMap<>();
        remote.put("carousel_all_ad_switch", true);
        remote.put("cloud_ad_game_reward_switch", true);
        // The long values match the 3L and 1000L read back from the entity below.
        remote.put("cloud_ad_game_reward_times", 3L);
        remote.put("cloud_ad_game_reward_time", 1000L);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
        // Without clearing it, init would keep the switch built at application start with the main
        // switch off, and the asserts below would fail.
        AdSwitch.instance = null;
        AdManagerConfig.getInstance().init(RuntimeEnvironment.getApplication());

        List<AdEntity> adList = AdCache.getInstance().adList;
        assertEquals(8, adList.size());
        // assertSame checks identity: every manager holds the one AdCache list, so a change made
        // through any of them is seen by all.
        assertSame(adList, BannerAdManager.SingletonHolder.INSTANCE.adList);
        assertSame(adList, NativeSpAdManager.SingletonHolder.INSTANCE.adList);
        assertSame(adList, InterstitialAdManager.SingletonHolder.INSTANCE.adList);
        assertSame(adList, RewardAdManager.SingletonHolder.INSTANCE.adList);
        assertTrue(BannerAdManager.SingletonHolder.INSTANCE.adMainSwitch);
        assertTrue(NativeSpAdManager.SingletonHolder.INSTANCE.adMainSwitch);
        assertTrue(RewardAdManager.SingletonHolder.INSTANCE.adMainSwitch);

        // This entry carries the remote reward values: switch on, 3 shows, 1000 ms interval, show
        // type 1.
        AdEntity gameReward = RewardAdManager.SingletonHolder.INSTANCE.getAdEntity("b6389c61cd79ed");
        assertTrue(gameReward.isAdSwitch());
        assertEquals(3L, gameReward.getAdShowTimers());
        assertEquals(1000L, gameReward.getAdIntervalTime());
        assertEquals(1, gameReward.getAdData().getAdShowType());
        // No remote key sets this entry, so it keeps its own values: switch off, 10 shows, 300000
        // ms interval, show type 2.
        AdEntity banner = RewardAdManager.SingletonHolder.INSTANCE.getAdEntity("b6389c609155f2");
        assertFalse(banner.isAdSwitch());
        assertEquals(10L, banner.getAdShowTimers());
        assertEquals(300000L, banner.getAdIntervalTime());
        assertEquals(2, banner.getAdData().getAdShowType());
    }
}
