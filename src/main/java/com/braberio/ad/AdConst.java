/*
 * Holds the ad string constants: the app credentials, unit and placement ids for each ad slot,
 * scene ids, and the names of remotely configured switches, counts and intervals. AdCommonDialog
 * always loads AD_MAIN_POP_ID, whatever slot it is given.
 */
package com.braberio.ad;

/**
 * 广告ID
 */
public class AdConst {
    /**
     * appid
     * appkey
     */
    public static final String AD_APP_ID = "YOUR_TOPON_APP_ID";
    public static final String AD_APP_KEY = "YOUR_TOPON_APP_KEY";

    /**
     * 征文游戏广告id
     */

    /**
     * waller reward
     */
    public static final String AD_GAME_WALLER_REWARD_PLACEMENT_ID = "f64df21d68aa3b";  // 征文
    /**
     * Reward placements for sign-in and task completion, listed next to the essay placement above.
     */
    public static final String AD_GAME_SIGN_IN_REWARD_PLACEMENT_ID = "f64df21e58c661"; // 签到
    public static final String AD_GAME_TASK_REWARD_PLACEMENT_ID = "f64df21e044614"; // 任务完成
    /**
     * Insert, reward and banner units for the tap-to-earn game. Horizontal and vertical banners
     * are separate units, and gift-pack exchange has its own reward unit.
     */
    public static final String AD_GAME_INSERT_ID = "b63b3cb8805bd0"; // 点击奖励游戏插屏
    public static final String AD_GAME_REWARD_ID = "b6389c61cd79ed"; // 点击奖励游戏激励视频
    public static final String AD_GAME_BANNER_HORIZONTAL_ID = "b6389c609155f2"; // 点击奖励游戏Banner(横幅)
    public static final String AD_GAME_BANNER_VERTICAL_ID = "b6389c5f37be15"; // 点击奖励游戏Banner(竖版)
    public static final String AD_GAME_PACKAGE_REWARD_ID = "b6389c641ad538"; // 礼包兑换游戏激励视频
    /**
     * Reward unit for the ordinary claim flow, separate from the game units above.
     */
    public static final String AD_CLICK_GAME_REWARD_ID = "b6412cc07d70f5"; // 普通领取的激励视频

    /**
     * 实时领取广告
     */
    public static final String EXORBITANT_REWARD_AD_ID = "b1fppptke7io42";

    /**
     * 赚钱中心广告
     */
    public static final String AD_MAKE_MONEY_REWARD_ID = "b6553133070d09";
    /**
     * B-group unit for the money-making centre. It is kept apart from the A-group unit so each
     * group has its own switch and interval key below.
     */
    public static final String AD_MAKE_MONEY_REWARD_ID_B = "b655da5288e971";

    /**
     * 金融激励视频广告id
     */
    public static final String AD_JG_REWARD_ID1 = "b64f840a6ea3d1"; // 普通
    /**
     * Second finance reward unit, for the credit-card flow.
     */
    public static final String AD_JG_REWARD_ID2 = "b64f840b40031e"; // 信用卡


    /**
     * banner(横屏/竖屏)广告id
     */
    public static final String AD_HORIZONTAL_BANNER_AD = "b6389c5ff86f12"; // 横版
    public static final String AD_VERTICAL_BANNER_AD = "b6389c5ca7c2f6"; // 竖版
    /**
     * Scene ids that pair with the horizontal and vertical banner units above.
     */
    public static final String SCENE_HORIZONTAL_BANNER_AD = "f64df22566a91b"; // 横版场景
    public static final String SCENE_VERTICAL_BANNER_AD = "f64df225cb94ff"; // 竖版场景

    /**
     * 主页弹窗广告id
     */
    public static final String AD_MAIN_POP_ID = "b63dbb21a0b56f"; // topon
    /**
     * Scene id for the home-page dialog. AdCommonDialog's native load uses AD_MAIN_POP_ID, not
     * this scene.
     */
    public static final String SCENE_MAIN_PAGE_DIALOG = "f64df22195f3d2"; // 主页弹窗
    public static final String SCENE_MAIN_PAGE_GAME_FEED = "f64df221f3d3dd"; // 主页内嵌游戏

    /**
     * 线上启动页广告位id
     */
    public static final String AD_SPLASH_ID = "b63b3f8646ac5e";

    /**
     * 线上 topon云控开关控制  go
     */
    public static final String CLOUD_AD_ALL = "carousel_all_ad_switch"; // 全局开关

    /**
     * Each value is the name of a remote setting, not the setting itself. Per the comments,
     * *_SWITCH names are on/off switches, *_TIMES names are daily view counts for a single task,
     * and *_TIME names are intervals.
     */
    public static final String CLOUD_AD_GAME_REWARD_SWITCH = "cloud_ad_game_reward_switch"; // 点击奖励游戏开关
    public static final String CLOUD_AD_GAME_REWARD_TIMES = "cloud_ad_game_reward_times"; // 点击奖励游戏激励视频单个任务每天看的次数
    public static final String CLOUD_AD_GAME_REWARD_TIME = "cloud_ad_game_reward_time"; // 点击奖励游戏激励视频间隔时间
    public static final String CLOUD_AD_GAME_INSERT_TIMES = "cloud_ad_game_insert_times"; // 点击奖励游戏插屏视频单个任务每天看的次数
    public static final String CLOUD_AD_GAME_INSERT_TIME = "cloud_ad_game_insert_time"; // 点击奖励游戏插屏视频间隔时间
    public static final String CLOUD_AD_GAME_INSERT_SWITCH = "cloud_ad_game_insert_switch"; // 点击奖励游戏插屏开关
    public static final String CLOUD_AD_CLICK_GAME_REWARD_SWITCH = "cloud_ad_click_game_reward_switch"; // 普通激励视频开关
    public static final String CLOUD_AD_CLICK_GAME_REWARD_TIMES = "cloud_ad_click_game_reward_times"; // 普通激励视频单个任务每天看的次数
    public static final String CLOUD_AD_CLICK_GAME_REWARD_TIME = "cloud_ad_click_game_reward_time"; // 普通激励视频间隔时间
    public static final String CLOUD_AD_SIGN_REWARD_SWITCH = "cloud_ad_sign_reward_switch"; // 签到激励开关
    public static final String CLOUD_AD_TASK_REWARD_SWITCH = "cloud_ad_task_reward_switch"; // 任务激励开关
    public static final String CLOUD_AD_WALLER_REWARD_SWITCH = "cloud_ad_waller_reward_switch"; // 征文激励开关
    public static final String CLOUD_AD_MAKE_MONEY_REWARD_REWARD_SWITCH = "cloud_ad_make_money_reward_switch"; // 赚钱中心A组开关
    /**
     * The B group has its own switch and interval names, so it can be configured apart from the A
     * group.
     */
    public static final String CLOUD_AD_MAKE_MONEY_REWARD_REWARD_SWITCH_B = "cloud_ad_make_money_reward_switch_b"; // 赚钱中心B组开关
    public static final String CLOUD_AD_MAKE_MONEY_GAME_REWARD_TIME = "cloud_ad_make_money_reward_time"; // 赚钱中心A组广告间隔时间
    public static final String CLOUD_AD_MAKE_MONEY_GAME_REWARD_TIME_B = "cloud_ad_make_money_reward_time_b"; // 赚钱中心B组广告间隔时间
    public static final String CLOUD_AD_BANNER_HORIZONTAL_SWITCH = "cloud_ad_banner_horizontal_switch"; // Banner横版
    public static final String CLOUD_AD_BANNER_VERTICAL_SWITCH = "cloud_ad_banner_vertical_switch"; // Banner竖版
    /**
     * These names do not use the cloud_ad_ prefix, so searching for that prefix will not find
     * them.
     */
    public static final String CLOUD_AD_REWARD_TX = "newsbees_reward_tx_is_open"; // 提现激励
    public static final String CLOUD_AD_REWARD_TX_ADD_COIN = "newsbees_reward_tx_add_coin_is_open"; // coin弹窗
    public static final String CLOUD_NEW_VERSION_FOR_GOOGLE_SWITCH = "new_version_for_google"; // google new version switch

    /**
     * Game reward and real-time task names without the cloud_ prefix. The two *_TIMES names give
     * counts for reward videos and insert videos.
     */
    public static final String GAME_REWARD_SWITCH = "game_reward_switch"; // 点击奖励游戏开关
    public static final String EXORBITANT_REWARD_SWITCH = "exorbitant_reward_switch"; // 实时任务开关
    public static final String EXORBITANT_REWARD_START_TIMES = "exorbitant_reward_start_times"; // 实时任务激励视频对应次数
    public static final String EXORBITANT_REWARD_INTER_TIMES = "exorbitant_reward_inter_times"; // 实时任务插屏视频对应次数

    /**
     * Insert-screen names for the interval, the allowed daily shows, and the shows made today. The
     * last one holds a running count, not a limit.
     */
    public static final String INSERT_SCREEN_INTERVAL = "insert_screen_interval"; // 插屏后台间隔时间
    public static final String INSERT_SCREEN_DAY_TIMES = "insert_screen_day_times"; // 插屏后台可以展示的次数
    public static final String INSERT_SCREEN_DAY_SHOWED_TIMES = "insert_screen_day_showed_times"; // 插屏后台今日已展示的次数

    /**
     * 线上 topon云控开关控制  end
     */
}
