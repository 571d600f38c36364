/*
 * Keeps reward tasks in three process-wide static maps and records per-task and per-dialog state
 * in a preference store named "Settings". Download and activation tasks are keyed by download_url
 * and keep the first item stored for a URL. Video tasks are keyed by id and overwrite on repeat.
 * Per-task preference entries join a caller key (an ad_id or other key) with a fixed suffix, so
 * each task gets its own entry. A static flag, set and cleared in pairs, marks whether the login
 * flow is active.
 */
package com.tallefen.me;

import android.content.Context;

import androidx.appcompat.view.StringConcat;

import com.tallefen.me.reward.wall.RewardItem;

import prefs.PrefStore;
import app.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *  广告下载 缓存管理
 */

public class RewardCacheManager {

    /**
     * Download tasks keyed by download_url: putRewardItem fills it, getRewardItem reads it and
     * removeRewardItem deletes from it.
     */
    private static final HashMap<String, RewardItem> downloadTaskCache = new HashMap<>();
    //存放激活类任务
    private static final HashMap<String,RewardItem> activeTaskCache = new HashMap<>();
    //存放激励视频任务的数据
    private static final HashMap<Integer,RewardItem> videoTaskCache = new HashMap<>();

    public static final String KEY_HAS_SHOW_NEW_USER_DIALOG_COUNT = "key_has_show_new_user_dialog_count";

    /**打开应用奖励弹窗展示时间key*/
    public static final String KEY_SHOW_OPEN_REWARD_DIALOG_TIME = "key_show_open_reward_dialog_time";

    /**
     * Suffix joined to a caller key, so each task stores its own open time.
     */
    private static final String KEY_OPEN_REWARD_APK_TIME = "key_open_reward_apk_time";

    /**
     * Suffix joined to an ad_id for the activation-once time.
     */
    private static final String KEY_ACTIVE_ONCE_TIME = "key_active_once_time";

    /**
     * Nothing here resets this flag on its own, so every intoLoginLogic needs a matching
     * outLoginLogic or inLoginLogic keeps returning true.
     */
    private static boolean isLoginDialogShowing = false;

    /**奖励弹窗展示时间*/
    public static final String KEY_SHOW_REWARD_DIALOG_TIME = "key_show_reward_dialog_time";

    /**
     * Suffixes for the open-once and open-twice flags; both read as false when never written.
     */
    private static final String KEY_OPEN_ONCE_SUCCESS = "key_open_once_success";

    private static final String KEY_OPEN_TWICE_SUCCESS = "key_open_twice_success";

    public static final String KEY_SHOW_RESULT_DIALOG_TIME =  "key_show_result_dialog_time";

    /**应用打开引导动画*/
    public static final String KEY_HAS_SHOW_GUIDE_ANIM =  "key_has_show_guide_anim";

    public static boolean inLoginLogic(){

        return isLoginDialogShowing;

    }

    public static void intoLoginLogic(){

        isLoginDialogShowing = true;

    }

    public static void outLoginLogic(){

        isLoginDialogShowing = false;

    }

    /**
     * A later item with an already cached URL is ignored, so replacing one means calling
     * removeRewardItem first. A null item throws NullPointerException on the field access, while a
     * null download_url is accepted as a HashMap key.
     */
    public static void putRewardItem(RewardItem item) {

        //保存在内存中
        if (!downloadTaskCache.containsKey(item.download_url)) {
            downloadTaskCache.put(item.download_url, item);
        }

    }

    //存放激励视频的数据
    public static void addVideoTaskItem(RewardItem item){

        // Unlike the URL-keyed maps, a second item with the same id replaces the first.
        videoTaskCache.put(item.id,item);

    }

    public static void addActiveRewardItem(RewardItem item){
        // Follows the same keep-first rule as putRewardItem, in its own map; nothing in this class
        // removes entries from it.
        if (!activeTaskCache.containsKey(item.download_url)) {

            activeTaskCache.put(item.download_url, item);

        }
    }

    public static long getActiveOnceCompletedTime(Context context,String ad_id){
        PrefStore preferences = new PrefStore(context, "Settings");
        // When nothing is stored, this returns the current time, so now minus the result stays
        // near zero until markActiveOnceTime has run for that ad_id. For example, a stored value
        // of 1000 and a current time of 61000 give 60000 ms elapsed.
        return preferences.getLong(StringConcat.concat(ad_id,KEY_ACTIVE_ONCE_TIME),System.currentTimeMillis());
    }

    public static void markActiveOnceTime(Context context,String ad_id){
        PrefStore preferences = new PrefStore(context, "Settings");
        preferences.putLong(StringConcat.concat(ad_id,KEY_ACTIVE_ONCE_TIME),System.currentTimeMillis());

    }

    public static RewardItem getRewardItem(String downloadUrl) {

        return downloadTaskCache.get(downloadUrl);

    }

    public static  RewardItem getVideoRewardItem(int id){

        return videoTaskCache.get(id);

    }

    public static List<RewardItem> getActiveRewardItems(){

        // Returns a new list, so changing it leaves the cache untouched; its order follows HashMap
        // iteration, not insertion.
        return new ArrayList<>(activeTaskCache.values());
    }
    /**
     * Removal goes by URL, so whatever item is cached for that URL is dropped, even if it is a
     * different object; a null item is ignored.
     */
    public static void removeRewardItem(RewardItem item) {
        // 缓存以下载地址为key
        if (item != null) {
            downloadTaskCache.remove(item.download_url);
        }
    }

    public static void setOpenApkTime(String key,long time){

        // Uses AppContext.context rather than a passed Context; the key is key plus the open-time
        // suffix.
        new PrefStore(AppContext.context,"Settings").putLong(key + KEY_OPEN_REWARD_APK_TIME,time);

    }

    public static long getOpenApkTime(String key){

        // Like getActiveOnceCompletedTime, this falls back to the current time when no value was
        // stored.
        return new PrefStore(AppContext.context,"Settings").getLong(StringConcat.concat(key,KEY_OPEN_REWARD_APK_TIME),System.currentTimeMillis());

    }

    /**
     * Stays false until setOpenOnce runs for the same key; the setters only ever write true, and
     * nothing here clears them.
     */
    public static boolean openOnce(Context context,String key){

        return new PrefStore(context,"Settings").getBoolean(key + KEY_OPEN_ONCE_SUCCESS,false);

    }

    public static void setOpenOnce(Context context,String key){

       new PrefStore(context,"Settings").putBoolean(key + KEY_OPEN_ONCE_SUCCESS,true);

    }

    public static boolean openTwice(Context context,String key){

        return new PrefStore(context,"Settings").getBoolean(key + KEY_OPEN_TWICE_SUCCESS,false);

    }

    public static void setOpenTwice(Context context,String key){

        new PrefStore(context,"Settings").putBoolean(key + KEY_OPEN_TWICE_SUCCESS,true);

    }

    public static int getShowNewUserDialogCount(){

        // Defaults to 0 before the first setShowNewUserDialogCount.
        return new PrefStore(AppContext.context,"Settings").getInt(KEY_HAS_SHOW_NEW_USER_DIALOG_COUNT,0);
    }

    public static void setShowNewUserDialogCount(int count){

        new PrefStore(AppContext.context,"Settings").putInt(KEY_HAS_SHOW_NEW_USER_DIALOG_COUNT,count);
    }

    public static long getShowOpenRewardDialogTime(){

        // These dialog times default to 0 when never set, unlike the per-task times, which default
        // to now.
        return new PrefStore(AppContext.context,"Settings").getLong(KEY_SHOW_OPEN_REWARD_DIALOG_TIME,0L);
    }

    public static void setShowOpenRewardDialogTime(long time){

        new PrefStore(AppContext.context,"Settings").putLong(KEY_SHOW_OPEN_REWARD_DIALOG_TIME,time);

    }

    public static long getShowRewardDialogTime(){

        return new PrefStore(AppContext.context,"Settings").getLong(KEY_SHOW_REWARD_DIALOG_TIME,0L);
    }

    public static void setShowRewardDialogTime(long time){

        new PrefStore(AppContext.context,"Settings").putLong(KEY_SHOW_REWARD_DIALOG_TIME,time);

    }

    public static long getShowResultDialogTime(){

        return new PrefStore(AppContext.context,"Settings").getLong(KEY_SHOW_RESULT_DIALOG_TIME,0L);

    }

    public static void setShowResultDialogTime(long time){

        new PrefStore(AppContext.context,"Settings").putLong(KEY_SHOW_RESULT_DIALOG_TIME,time);

    }

    /**
     * Defaults to false, and setGuideAnimShown can write false again to reset it.
     */
    public static boolean getGuideAnimShown(){

        return new PrefStore(AppContext.context,"Settings").getBoolean(KEY_HAS_SHOW_GUIDE_ANIM,false);

    }

    public static void setGuideAnimShown(boolean val){

        new PrefStore(AppContext.context,"Settings").putBoolean(KEY_HAS_SHOW_GUIDE_ANIM,val);

    }
}
