/*
 * Generic Gson envelope: T is the payload type chosen by the caller's type token, and isSuccess
 * compares code with 200 and nothing else. A missing code key parses to 0, which counts as
 * failure.
 */
package com.tallefen.net;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * The gateway's response envelope {code, msg, data}. The call succeeded only when code is 200;
 * otherwise msg says why and data is usually null.
 */
public class ResponseData<T> implements Serializable {
    @SerializedName("code")
    public int code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public T data;

    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public String toString() {
        return "ResponseData{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
