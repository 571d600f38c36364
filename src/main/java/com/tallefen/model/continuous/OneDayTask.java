/*
 * OneDayTask is one day's entry in a consecutive sign-in list, pairing a sign-in task with an
 * incentive video task. It extends BaseItem, so it can be passed wherever BaseItem items are
 * expected. Its nested types only hold values.
 */
package com.tallefen.model.continuous;

import item.BaseItem;

import java.io.Serializable;

public class OneDayTask extends BaseItem implements Serializable {
    @Override
    public String toString() {
        return "OneDayTask{" +
                "sign_task=" + sign_task +
                ", incentive_task=" + incentive_task +
                '}';
    }

    /**
     * Either task may be null when the data has no such object, and toString then prints "null"
     * for it.
     */
    public SignTask sign_task;
    public VideoTask incentive_task;

    /**
     * Reward values for one sign-in day: reward and rate are ints, currency_pre, pre_text and
     * post_text are text around the amount, and is_last_day marks the final day.
     */
    public static class SignTask implements Serializable {
        public int id;
        public int progress;
        public int status;
        public String day;
        public int reward;
        public int rate;
        public String currency_pre;
        public String pre_text;
        public String post_text;
        public boolean is_last_day;

        @Override
        public String toString() {
            return "SignTask{" +
                    "id=" + id +
                    ", progress=" + progress +
                    ", status=" + status +
                    ", day='" + day + '\'' +
                    ", reward=" + reward +
                    ", rate=" + rate +
                    ", currency_pre='" + currency_pre + '\'' +
                    ", pre_text='" + pre_text + '\'' +
                    ", post_text='" + post_text + '\'' +
                    ", is_last_day=" + is_last_day +
                    '}';
        }
    }


    /**
     * Holds only an id and a progress value for the day's incentive video task.
     */
    public static class VideoTask implements Serializable {
        public int id;
        public int progress;

        @Override
        public String toString() {
            return "VideoTask{" +
                    "id=" + id +
                    ", progress=" + progress +
                    '}';
        }
    }
}
