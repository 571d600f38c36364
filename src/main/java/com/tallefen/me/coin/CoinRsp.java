package com.tallefen.me.coin;

import com.tallefen.me.reward.wall.RewardItem;

import java.io.Serializable;

import json.JsonKey;

/**
 * Serializable response with coins, rate, account and a single task. toString quotes the two
 * strings and prints the task through RewardItem.toString.
 */
public class CoinRsp implements Serializable {
    @JsonKey("coin")
    public int coin;
    @JsonKey("rate")
    public int rate;
    @JsonKey("account")
    public String account;
    @JsonKey("task")
    public RewardItem task;
    @JsonKey("currency_pre")
    public String currency_pre;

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
