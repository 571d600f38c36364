/*
 * WalletInfo holds a coin count, a rate and a currency nickname. The nickname can only be written
 * through its setter and read through getCurrentMoneyPrefix.
 */
package com.tallefen.model.data;

import android.text.TextUtils;

import java.io.Serializable;

public class WalletInfo implements Serializable {
    public int coin;
    public int rate;

    /**
     * Returns "" for a null or empty nickname, so callers can concatenate the result without a
     * null check.
     */
    public String getCurrentMoneyPrefix() {
        if (TextUtils.isEmpty(currency_nick_name)) {
            return "";
        }
        return currency_nick_name;
    }

    private String currency_nick_name;

    public void setCurrency_nick_name(String currency_nick_name) {
        this.currency_nick_name = currency_nick_name;
    }

    @Override
    public String toString() {
        return "WalletInfo{" +
                "coin=" + coin +
                ", rate=" + rate +
                ", current_nick_name='" + currency_nick_name + '\'' +
                '}';
    }
}
