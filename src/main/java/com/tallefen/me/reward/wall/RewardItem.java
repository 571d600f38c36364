/*
 * A reward task as delivered in JSON, mapped by Gson through @SerializedName. Identity rests only
 * on type and id, which equals and hashCode both use. Type checks compare type with RewardType
 * values, and status checks compare status with RewardTaskType values. Stage checks compare
 * progress with RewardState values, split into one-step and two-step families. RewardCacheManager
 * keys cached items by download_url or by id.
 */
package com.tallefen.me.reward.wall;

import androidx.annotation.Nullable;

import item.BaseItem;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class RewardItem extends BaseItem implements Serializable {
    /**
     * Together with type, forms the identity used by equals and hashCode; it is also the key in
     * RewardCacheManager's video map.
     */
    @SerializedName("id")
    public int id;

    /**
     * Compared against RewardType values by isOpenTask and the other type checks.
     */
    @SerializedName("type")
    public int type;

    @SerializedName("title")
    public String title;

    @SerializedName("icon")
    public String icon;

    @SerializedName("open_reward")
    public int open_reward;

    @SerializedName("tomorrow_open_reward")
    public int tomorrow_open_reward;

    @SerializedName("active_reward")
    public int active_reward;

    @SerializedName("active_duration")
    public long active_duration;

    @SerializedName("desc")
    public String desc;

    @SerializedName("popup_word")
    public String popup_word;

    /**
     * Key of RewardCacheManager's download and activation caches, so two items sharing a URL
     * occupy one cache slot.
     */
    @SerializedName("download_url")
    public String download_url;

    @SerializedName("track_url")
    public String track_url;

    @SerializedName("package_name")
    public String package_name;

    @SerializedName("app_version")
    public String app_version;

    @SerializedName("version_code")
    public int version_code;

    @SerializedName("app_size")
    public long app_size;

    /**
     * Holds a RewardState value; the oneStep* and twoStep* methods each compare it with one state.
     */
    @SerializedName("progress")
    public int progress;

    @SerializedName("current_size")
    public long current_size;

    @SerializedName("open_duration")
    public long open_duration;

    @SerializedName("morrow_open_duration")
    public long morrow_open_duration;

    @SerializedName("secret_key")
    public String secret_key;

    @SerializedName("auto_status")
    public int auto_status;

    /**
     * Holds a RewardTaskType value, read by isFinishedTask, isUnFinishedTask and isNoMoreTask.
     */
    @SerializedName("status")
    public int status;

    @SerializedName("count_down")
    public long count_down;

    @SerializedName("interval")
    public long interval;

    @SerializedName("reward")
    public int reward;

    @SerializedName("activeActionTaskId")
    public String activeActionTaskId;

    @SerializedName("ads_phy_pos_id")
    public String ads_phy_pos_id;

    @SerializedName("click_track_urls")
    public String click_track_urls;

    @SerializedName("imp_track_urls")
    public String imp_track_urls;

    @SerializedName("ad_id")
    public String ad_id;

    @SerializedName("view_id")
    public String view_id;

    @SerializedName("forward_url")
    public String forward_url;

    @SerializedName("deeplink")
    public String deeplink;

    @Override
    public boolean equals(@Nullable Object obj) {
        // Two items with equal type and id count as equal regardless of every other field. For
        // example, type 2 and id 7 with different titles match, so a HashSet keeps only one of
        // them. Any other case falls back to BaseItem.equals.
        if(obj instanceof RewardItem)
        {
            if(((RewardItem) obj).type == this.type && ((RewardItem) obj).id == this.id)
            {
                return true;
            }
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Derived from the same two fields as equals, so items equal by type and id share a hash;
        // for example, type 2 and id 7 give 31*2+7 = 69. Distinct pairs can collide: type 0 with
        // id 31 and type 1 with id 0 both give 31.
        return 31 * type + id;
    }

    public boolean isFinishedTask(){
        // Each status check compares status with one RewardTaskType value.
        return status == RewardTaskType.FINISHED.getValue();
    }

    public boolean isUnFinishedTask(){
        return status == RewardTaskType.UNFINISHED.getValue();
    }

    public boolean isNoMoreTask(){
        return status == RewardTaskType.NO_MORE.getValue();
    }

    public boolean isOpenTask(){

        // Each type check compares type with one RewardType value.
        return type == RewardType.OPEN_ONCE.getValue();

    }

    public boolean isOpenTwiceTask(){

        return type == RewardType.OPEN_TWICE.getValue();

    }

    public boolean isActiveTask(){
        return type == RewardType.ACTIVE_ONCE.getValue();

    }

    public boolean isActiveTwiceTask(){

        return type == RewardType.ACTIVE_TWICE.getValue();

    }

    public boolean isRewardVideoTask(){

        return type == RewardType.REWARD_VIDEO.getValue();
    }

    public boolean isOneStepTask(){

        // One-step tasks are open-once and active-once; two-step tasks are open-twice and
        // active-twice.
        return (isOpenTask() || isActiveTask());
    }

    public boolean isTwoStepTask(){

        return (isActiveTwiceTask() || isOpenTwiceTask());

    }

    public boolean isSupported(){

        // True for the five listed types; any other type value gives false. A reward-video task is
        // supported but is neither one-step nor two-step.
        return (isOpenTask() || isOpenTwiceTask() || isActiveTask() || isActiveTwiceTask() || isRewardVideoTask());
    }

    public boolean oneStepActiveOnce(){

        // One-step stage checks; each compares progress with a single RewardState value.
        return progress == RewardState.ONE_STEP_ACTIVE_ONCE.getValue();
    }

    public boolean oneStepActiveOnceCompleted(){

        return progress == RewardState.ONE_STEP_ACTIVE_ONCE_COMPLETED.getValue();
    }


    public boolean oneStepOpenOnceCompleted(){

        return progress == RewardState.ONE_STEP_OPEN_ONCE_COMPLETED.getValue();
    }

    public boolean oneStepOpenOnce(){

        return progress == RewardState.ONE_STEP_OPEN_ONCE.getValue();

    }

    public boolean oneStepNotDownload(){

        // ONE_STEP_DEFAULT and TWO_STEP_DEFAULT are read as "not downloaded" for their families.
        return progress == RewardState.ONE_STEP_DEFAULT.getValue();
    }

    public boolean twoStepNotDownload(){

        return progress == RewardState.TWO_STEP_DEFAULT.getValue();
    }

    /**
     * Two-step stage checks for download, install, and the first and second open or active steps.
     */
    public boolean twoStepDownloading(){

        return progress == RewardState.TWO_STEP_DOWNLOAD_PROCESS.getValue();

    }

    public boolean twoStepDownloadSuccess(){

        return progress == RewardState.TWO_STEP_DOWNLOAD_SUCCESS.getValue();

    }

    public boolean twoStepInstallSuccess(){

        return progress == RewardState.TWO_STEP_INSTALL_SUCCESS.getValue();

    }


    public boolean twoStepActiveOnce(){

        return progress == RewardState.TWO_STEP_ACTIVE_ONCE.getValue();
    }


    public boolean twoStepActiveOnceCompleted(){

        return progress == RewardState.TWO_STEP_ACTIVE_ONCE_COMPLETED.getValue();
    }


    public boolean twoStepOpenOnce(){

        return progress == RewardState.TWO_STEP_OPEN_ONCE.getValue();
    }

    public boolean twoStepOpenOnceCompleted(){

        return progress == RewardState.TWO_STEP_OPEN_ONCE_COMPLETED.getValue();
    }

    public boolean twoStepActiveTwice(){

        return progress == RewardState.TWO_STEP_ACTIVE_TWICE.getValue();
    }

    public boolean twoStepActiveTwiceCompleted(){

        return progress == RewardState.TWO_STEP_ACTIVE_TWICE_COMPLETED.getValue();
    }

    public boolean twoStepOpenTwice(){

        return progress == RewardState.TWO_STEP_OPEN_TWICE.getValue();
    }

    public boolean twoStepOpenTwiceCompleted(){

        return progress == RewardState.TWO_STEP_OPEN_TWICE_COMPLETED.getValue();
    }


    public boolean oneStepDownloadSuccess(){

        return progress == RewardState.ONE_STEP_DOWNLOAD_SUCCESS.getValue();

    }


    public boolean oneStepDownloading(){

        return progress == RewardState.ONE_STEP_DOWNLOAD_PROCESS.getValue();

    }

    public boolean oneStepInstallSuccess(){

        return progress == RewardState.ONE_STEP_INSTALL_SUCCESS.getValue();

    }

    /**
     * Only these three tracking fields have accessors; every other field is read and written
     * directly.
     */
    public String getAds_phy_pos_id() {
        return ads_phy_pos_id;
    }

    public void setAds_phy_pos_id(String ads_phy_pos_id) {
        this.ads_phy_pos_id = ads_phy_pos_id;
    }

    public String getClick_track_urls() {
        return click_track_urls;
    }

    public void setClick_track_urls(String click_track_urls) {
        this.click_track_urls = click_track_urls;
    }

    public String getImp_track_urls() {
        return imp_track_urls;
    }

    public void setImp_track_urls(String imp_track_urls) {
        this.imp_track_urls = imp_track_urls;
    }

    @Override
    public String toString() {
        // Fields from activeActionTaskId onward, such as ad_id, view_id, forward_url, deeplink and
        // the tracking URLs, are left out of this string.
        return "RewardItem{" +
                "id=" + id +
                ", type=" + type +
                ", title='" + title + '\'' +
                ", icon='" + icon + '\'' +
                ", open_reward=" + open_reward +
                ", tomorrow_open_reward=" + tomorrow_open_reward +
                ", active_reward=" + active_reward +
                ", active_duration=" + active_duration +
                ", desc='" + desc + '\'' +
                ", popup_word='" + popup_word + '\'' +
                ", download_url='" + download_url + '\'' +
                ", track_url='" + track_url + '\'' +
                ", package_name='" + package_name + '\'' +
                ", app_version='" + app_version + '\'' +
                ", version_code=" + version_code +
                ", app_size=" + app_size +
                ", progress=" + progress +
                ", current_size=" + current_size +
                ", open_duration=" + open_duration +
                ", morrow_open_duration=" + morrow_open_duration +
                ", secret_key='" + secret_key + '\'' +
                ", auto_status=" + auto_status +
                ", status=" + status +
                ", count_down=" + count_down +
                ", interval=" + interval +
                ", reward=" + reward +
                '}';
    }
}
