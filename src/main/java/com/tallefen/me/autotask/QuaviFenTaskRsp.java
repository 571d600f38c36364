/*
 * Gson-mapped data holder for the reward-box task: a nested VideoTask plus two picture strings,
 * each field bound to its JSON key by @SerializedName so the Java names can differ from the wire
 * names. Both classes implement Serializable, so every field type they hold must be serializable
 * too, and each toString prints all fields for logging.
 */
package com.tallefen.me.autotask;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Serializable response of the reward-box task (user_task 30008): the watch-video task and the
 * box pictures for the watchable state and the extended (counting-down) state.
 */
public class QuaviFenTaskRsp implements Serializable {
    /**
     * Stays null when the JSON has no watch_ads_video_task key, since Gson leaves absent fields at
     * their Java default.
     */
    @SerializedName("watch_ads_video_task")
    public VideoTask watchAdsVideoTask;
    @SerializedName("status_pic_base")
    public String statusPicBase;
    @SerializedName("status_pic_extend")
    public String statusPicExtend;

    @Override
    public String toString() {
        return "QuaviFenTaskRsp{" +
                "watchAdsVideoTask=" + watchAdsVideoTask +
                ", statusPicBase='" + statusPicBase + '\'' +
                ", statusPicExtend='" + statusPicExtend + '\'' +
                '}';
    }

    /**
     * The reward-box video task. status 0 means a video can be watched now; count_down is in
     * milliseconds.
     */
    public static class VideoTask implements Serializable {
        @SerializedName("id")
        public int id;
        @SerializedName("type")
        public int type;
        @SerializedName("progress")
        public int progress;
        /**
         * A long, so a millisecond countdown beyond the int range still parses; when the key is
         * absent it reads as 0, the same as the watchable status.
         */
        @SerializedName("count_down")
        public long count_down;
        @SerializedName("status")
        public long status;

        @Override
        public String toString() {
            return "VideoTask{" +
                    "id=" + id +
                    ", type=" + type +
                    ", progress=" + progress +
                    ", count_down=" + count_down +
                    ", status=" + status +
                    '}';
        }
    }
}
