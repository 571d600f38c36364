package com.tallefen.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Response to a code request; each field is read from the JSON key named in its SerializedName
 * annotation.
 */
public class ConfirmCodeRsp implements Serializable {
    @SerializedName("auth_code_len")
    public int auth_code_len; //验证吗的长度
    @SerializedName("interval_time")
    public int interval_time;

    @Override
    public String toString() {
        return "LoginRsp{" +
                "auth_code_len=" + auth_code_len +
                ", interval_time=" + interval_time +
                '}';
    }
}
