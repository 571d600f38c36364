/*
 * Builds the list of ad entries from remote config values and hands it to the ad managers.
 * createAdDataList calls buildAdEntity for eight fixed unit ids. Each entry gets its on/off switch
 * through getFireBaseKey and its show count and interval from getCloudShowTimes and
 * getCloudIntervalTime, which fall back to the class defaults for units without a remote key. init
 * reads the main switch and builds the list, and only while that switch is on does it seed AdCache
 * and copy AdCache's list into the banner, native, interstitial and reward managers. The single
 * instance is reached through getInstance.
 */
package com.braberio.ad;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ads.BannerAdManager;
import app.ads.InterstitialAdManager;
import app.ads.NativeSpAdManager;
import app.ads.RewardAdManager;

import com.ad.database.entity.AdData;
import com.ad.entity.AdEntity;

import logging.Logger2;

import adstore.AdListStore;

import adcache.AdCache;

import reward.RemoteConfig;

import java.util.ArrayList;
import java.util.List;

import helper.AdSwitch;

public class AdManagerConfig {

    private static final String TAG = "AdManagerConfig";

    /**
     * Fallback daily show count for units that getCloudShowTimes has no remote key for; it is
     * public and mutable, so a change affects only entries built afterwards.
     */
    public int AD_SHOW_TIMES_LIMIT_ONE_DAY = 10;

    /**
     * 插屏广告时间间就是  5  分钟
     */
    public long AD_DEFAULT_CD = 300000L;

    /**
     * Replaced by a new list on each createAdDataList call, so a reference taken earlier keeps the
     * old entries.
     */
    public List<AdEntity> adList=new ArrayList<>();


    /**
     * Switch, show count and interval are read from remote config at call time, and the last show
     * time starts at 0. The nested AdData carries the unit id, the caller's show type and an ad
     * type fixed at 4 for every entry.
     */
    @NonNull
    private AdEntity buildAdEntity(String adUnitId,int type) {
        AdEntity playItAdEntity = new AdEntity();
        playItAdEntity.setAdUnitId(adUnitId);
        Log.d(TAG, "==========adUnitId=========="+adUnitId+"=========" + RemoteConfig.getBoolean(getFireBaseKey(adUnitId)));
        Log.d(TAG, "==========adUnitId=========="+adUnitId+"====f====="+getFireBaseKey(adUnitId));
        playItAdEntity.setAdSwitch(RemoteConfig.getBoolean(getFireBaseKey(adUnitId)));
        playItAdEntity.setLastShowTime(0L);
        playItAdEntity.setAdShowTimers(getCloudShowTimes(adUnitId));
        playItAdEntity.setAdIntervalTime(getCloudIntervalTime(adUnitId));

        AdData adData=new AdData();
        adData.setAdUnitId(adUnitId);
        adData.setAdShowType(type);
        adData.setAdType(4);
        playItAdEntity.setAdData(adData);
        return playItAdEntity;
    }


    /**
     * Five units map to their own remote interval key; any other id, for example "b6389c641ad538",
     * returns AD_DEFAULT_CD (300000). Because equals is called on adUnitId, a null id throws.
     */
    private long getCloudIntervalTime(String adUnitId){

        if(adUnitId.equals("b63b3cb8805bd0")){
            Log.d(TAG, "=========="+"间隔====="+RemoteConfig.getRemoteConfig().getLong("cloud_ad_game_insert_time"));
            return RemoteConfig.getRemoteConfig().getLong("cloud_ad_game_insert_time");
        }

        if(adUnitId.equals("b6389c61cd79ed")){

            Log.d(TAG, "==========" + "间隔=====" + RemoteConfig.getRemoteConfig().getLong("cloud_ad_game_reward_time"));
            return RemoteConfig.getRemoteConfig().getLong("cloud_ad_game_reward_time");

        }

        if(adUnitId.equals("b6412cc07d70f5")){

            Log.d(TAG, "==========" + "间隔=====" + RemoteConfig.getRemoteConfig().getLong("cloud_ad_click_game_reward_time"));
            return RemoteConfig.getRemoteConfig().getLong("cloud_ad_click_game_reward_time");

        }
        if(adUnitId.equals("b6553133070d09")){
            Log.d(TAG, "==========" + "间隔=====" + RemoteConfig.getRemoteConfig().getLong("cloud_ad_make_money_reward_time"));
            return RemoteConfig.getRemoteConfig().getLong("cloud_ad_make_money_reward_time");
        }
        if(adUnitId.equals("b655da5288e971")){

            Log.d(TAG, "==========" + "间隔=====" + RemoteConfig.getRemoteConfig().getLong("cloud_ad_make_money_reward_time_b"));
            return RemoteConfig.getRemoteConfig().getLong("cloud_ad_make_money_reward_time_b");
        }
        return AD_DEFAULT_CD;

    }

    /**
     * Only three units have a remote count key. "b6553133070d09" has an interval key but no count
     * key here, so it gets AD_SHOW_TIMES_LIMIT_ONE_DAY, which is 10 unless changed.
     */
    private long getCloudShowTimes(String adUnitId){

        if(adUnitId.equals("b63b3cb8805bd0")){

            Log.d(TAG, "==========" + "次数=====" + RemoteConfig.getRemoteConfig().getLong("cloud_ad_game_insert_times"));
            return RemoteConfig.getRemoteConfig().getLong("cloud_ad_game_insert_times");

        }

        if(adUnitId.equals("b6389c61cd79ed")){

            Log.d(TAG, "==========" + "次数=====" + RemoteConfig.getRemoteConfig().getLong("cloud_ad_game_reward_times"));
            return RemoteConfig.getRemoteConfig().getLong("cloud_ad_game_reward_times");

        }

        if(adUnitId.equals("b6412cc07d70f5")){
            Log.d(TAG, "==========" + "次数=====" + RemoteConfig.getRemoteConfig().getLong("cloud_ad_click_game_reward_times"));

            return RemoteConfig.getRemoteConfig().getLong("cloud_ad_click_game_reward_times");

        }

        return AD_SHOW_TIMES_LIMIT_ONE_DAY;

    }

    /**
     * The JVM initializes InstanceHolder, and with it the one instance, on the first call here.
     */
    public static AdManagerConfig getInstance() {
        return AdManagerConfig.InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        private static final AdManagerConfig instance = new AdManagerConfig();

        private InstanceHolder(){
        }
    }

    /**
     * Private, so the holder's instance is the only one.
     */
    private AdManagerConfig(){
    }

    /**
     * Three units get show type 1 and the other five get 2. Entries are built in this order and
     * passed to AdCache in that same order by init.
     */
    public List<AdEntity> createAdDataList(){
        adList = new ArrayList<>();
        adList.add(buildAdEntity("b6389c61cd79ed",1));
        adList.add(buildAdEntity("b6412cc07d70f5",1));
        adList.add(buildAdEntity("b6389c641ad538",2));
        adList.add(buildAdEntity("b6389c609155f2",2));
        adList.add(buildAdEntity("b6389c5f37be15",2));
        adList.add(buildAdEntity("b63b3cb8805bd0",1));
        adList.add(buildAdEntity("b6553133070d09",2));
        adList.add(buildAdEntity("b655da5288e971",2));
        return adList;
    }

    /**
     * Must stay in step with createAdDataList. A unit added there without a branch here has its
     * switch looked up under the final fallback return.
     */
    public final String getFireBaseKey(String adUnitId) {

        if (adUnitId.equals("b6389c61cd79ed")) {
            return "cloud_ad_game_reward_switch";
        }

        if (adUnitId.equals("b6412cc07d70f5")) {
            return "cloud_ad_click_game_reward_switch";
        }

        if (adUnitId.equals("b6389c609155f2")) {
            return "cloud_ad_banner_horizontal_switch";
        }

        if (adUnitId.equals("b6389c5f37be15")) {
            return "cloud_ad_banner_vertical_switch";
        }

        if (adUnitId.equals("b6389c641ad538")) {
            return "cloud_ad_sign_reward_switch";
        }

        if (adUnitId.equals("b63b3cb8805bd0")) {
            return "cloud_ad_game_insert_switch";
        }
        if (adUnitId.equals("b6553133070d09")) {
            return "cloud_ad_make_money_reward_switch";
        }
        if (adUnitId.equals("b655da5288e971")) {
            return "cloud_ad_make_money_reward_switch_b";
        }
        return "";
    }

    public void init(Application application) {
        Log.d(TAG, "==========" + "总开关====00=====" + RemoteConfig.getBoolean("carousel_all_ad_switch"));

        boolean adMainSwitch = RemoteConfig.getBoolean("carousel_all_ad_switch");
        // AdSwitch is created only the first time. Later init calls reuse it, and the value read
        // above is not applied to the existing instance here.
        if (AdSwitch.instance == null) {
            AdSwitch.instance = new AdSwitch(adMainSwitch);
        }
        AdSwitch adSwitch = AdSwitch.instance;
        // Built before the switch check, so the list is rebuilt even when ads are off.
        List<AdEntity> adEntities = createAdDataList();
        // Locking the shared switch instance makes the cache setup and manager assignments run as
        // one step against other code that locks it.
        synchronized (adSwitch) {
            Logger2.log("AdHelper", "#init adMainSwitch = " + adSwitch.adMainSwitch);
            if (adSwitch.adMainSwitch) {
                // AdCache receives the fresh entries and a database name. The managers below read
                // AdCache's adList rather than adEntities, so they get whatever the cache holds
                // after init.
                AdCache.getInstance().init(adEntities, "carousel_ad.db");

                // Hand the cached ad list and the main switch to each ad manager
                BannerAdManager bannerAdManager = BannerAdManager.SingletonHolder.INSTANCE;
                List<AdEntity> bannerAds = AdCache.getInstance().adList;
                boolean bannerSwitch = adSwitch.adMainSwitch;
                // A null cache list leaves this manager's previous list and switch untouched; the
                // same check repeats for each manager.
                if (bannerAds != null) {
                    bannerAdManager.adList = bannerAds;
                    bannerAdManager.adMainSwitch = bannerSwitch;
                }

                NativeSpAdManager nativeSpAdManager = NativeSpAdManager.SingletonHolder.INSTANCE;
                List<AdEntity> nativeSpAds = AdCache.getInstance().adList;
                boolean nativeSpSwitch = adSwitch.adMainSwitch;
                if (nativeSpAds != null) {
                    nativeSpAdManager.adList = nativeSpAds;
                    nativeSpAdManager.adMainSwitch = nativeSpSwitch;
                }

                // Held as an AdListStore, and only its list is assigned; no switch is set on the
                // interstitial manager here.
                AdListStore interstitialAdManager = InterstitialAdManager.SingletonHolder.INSTANCE;
                List<AdEntity> interstitialAds = AdCache.getInstance().adList;
                if (interstitialAds != null) {
                    interstitialAdManager.adList = interstitialAds;
                }

                RewardAdManager rewardAdManager = RewardAdManager.SingletonHolder.INSTANCE;
                List<AdEntity> rewardAds = AdCache.getInstance().adList;
                boolean rewardSwitch = adSwitch.adMainSwitch;
                if (rewardAds != null) {
                    rewardAdManager.adList = rewardAds;
                    rewardAdManager.adMainSwitch = rewardSwitch;
                }
            }
        }

    }
}
