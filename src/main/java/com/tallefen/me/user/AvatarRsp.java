/*
 * Holds the avatar path that Gson reads from the "path" JSON key, and renders it as text.
 */
package com.tallefen.me.user;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AvatarRsp implements Serializable {
    @SerializedName("path")
    public String path;

    @Override
    public String toString() {
        return "AvatarResponse{" +
                "path=" + path +
                '}';
    }
}
