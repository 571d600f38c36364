/*
 * NewUserRewardRsp holds the new-user reward amount, its rate, and text to show around it. The
 * fields that are final can only be set through getDefaultInstance, because the constructor is
 * private.
 */
package com.tallefen.reward.newuser;

import java.io.Serializable;

public class NewUserRewardRsp implements Serializable {
    public final String pre_text;
    public final int new_user_reward;
    public final int rate;
    public final String currency_pre;
    public final String post_text;
    public final String auto_coin_text;
    /**
     * These two fields are not final and the constructor does not set them, so they stay null and
     * 0 until assigned directly.
     */
    public String auto_coin_jump_url;
    public int id;


    private NewUserRewardRsp(String pre_text, int new_user_reward, int rate, String currency_pre,
                             String post_text, String autoCoinText) {
        this.pre_text = pre_text;
        this.new_user_reward = new_user_reward;
        this.rate = rate;
        this.currency_pre = currency_pre;
        this.post_text = post_text;
        this.auto_coin_text = autoCoinText;
    }

    /**
     * Gives a placeholder with reward 0, rate 1 and empty strings. auto_coin_jump_url is still
     * null in it, and id is still 0.
     */
    public static NewUserRewardRsp getDefaultInstance() {
        return new NewUserRewardRsp("", 0, 1, "", "", "");
    }

    @Override
    public String toString() {
        return "NewUserRewardRsp{" +
                "pre_text='" + pre_text + '\'' +
                ", new_user_reward=" + new_user_reward +
                ", rate=" + rate +
                ", currency_pre='" + currency_pre + '\'' +
                ", post_text='" + post_text + '\'' +
                ", auto_coin_text='" + auto_coin_text + '\'' +
                ", auto_coin_jump_url='" + auto_coin_jump_url + '\'' +
                '}';
    }
}
