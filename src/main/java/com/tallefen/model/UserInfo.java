package com.tallefen.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Each field is bound by its SerializedName key, not its Java name: new_user fills newUser and
 * bind_accounts fills bindAccounts. Java fields can be renamed freely, but the keys must stay.
 */
public class UserInfo implements Serializable {
    @SerializedName("identity_id")
    public String identity_id;//身份唯一标识ID
    @SerializedName("user_id")
    public String user_id;//用户ID
    @SerializedName("user_type")
    public String user_type;//用户类型
    @SerializedName("country_tele_code")
    public String country_tele_code;//国际区号
    @SerializedName("phone_code")
    public String phone_code;//国内号码
    @SerializedName("avatar")
    public String avatar;//头像
    @SerializedName("description")
    public String description;//描述
    @SerializedName("nick_name")
    public String nick_name;//昵称
    @SerializedName("new_user")
    public boolean newUser; //是否是新用户
    @SerializedName("thirdparty_id")
    public String thirdparty_id;
    @SerializedName("bind_accounts")
    public BindAccounts bindAccounts;

    @Override
    public String toString() {
        return "UserInfo{" +
                "identity_id='" + identity_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", user_type='" + user_type + '\'' +
                ", country_tele_code='" + country_tele_code + '\'' +
                ", phone_code='" + phone_code + '\'' +
                ", avatar='" + avatar + '\'' +
                ", description='" + description + '\'' +
                ", nick_name='" + nick_name + '\'' +
                ", newUser=" + newUser +
                ", thirdparty_id='" + thirdparty_id + '\'' +
                ", bindAccounts=" + bindAccounts +
                '}';
    }

    /**
     * Declares no fields, so nothing from the bind_accounts object has a place to be stored here.
     */
    public static class BindAccounts {
    }
}
