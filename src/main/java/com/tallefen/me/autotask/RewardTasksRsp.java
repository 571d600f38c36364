/*
 * Gson maps a JSON "tasks" array into a list of RewardItem.
 */
package com.tallefen.me.autotask;

import com.tallefen.me.reward.wall.RewardItem;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RewardTasksRsp implements Serializable {
    @SerializedName("tasks")
    public List<RewardItem> tasks;

    @Override
    public String toString() {
        // The labels differ from the class and field names, so log output reads
        // RewardRsp{rewardItems=...}.
        return "RewardRsp{" +
                "rewardItems=" + tasks +
                '}';
    }
}
