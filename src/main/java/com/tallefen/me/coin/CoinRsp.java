/*
 * Gson maps a JSON response onto these fields through @SerializedName. It holds a coin count, a
 * rate, an account string, a currency_pre string and a single RewardItem under "task", and is
 * Serializable for Java serialization.
 */
package com.tallefen.me.coin;

import com.tallefen.me.reward.wall.RewardItem;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CoinRsp implements Serializable {
    @SerializedName("coin")
    public int coin;
    @SerializedName("rate")
    public int rate;
    @SerializedName("account")
    public String account;
    @SerializedName("task")
    public RewardItem task;
    @SerializedName("currency_pre")
    public String currency_pre;

    /**
     * The nested task is printed through RewardItem.toString.
     */
    @Override
    public String toString() {
        return "CoinRsp{" +
                "coin=" + coin +
                ", rate=" + rate +
                ", account='" + account + '\'' +
                ", task=" + task +
                ", currency_pre='" + currency_pre + '\'' +
                '}';
    }
}
