/*
 * Gson maps a JSON response onto these public fields through @SerializedName, so the JSON keys
 * stay fixed even if the Java fields are renamed. It carries a task list with rate, success and
 * error_reward, and is Serializable so instances can be Java-serialized.
 */
package com.tallefen.me.autotask;

import com.tallefen.me.reward.wall.RewardItem;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class AutoTaskRsp implements Serializable {
    @SerializedName("rate")
    public int rate;
    @SerializedName("tasks")
    public List<RewardItem> tasks;
    @SerializedName("success")
    public boolean success;
    @SerializedName("error_reward")
    public int error_reward;

    @Override
    public String toString() {
        return "AutoTaskRsp{" +
                "rate=" + rate +
                ", tasks=" + tasks +
                ", success=" + success +
                ", error_reward=" + error_reward +
                '}';
    }
}
