package com.tallefen.me.user;

import java.io.Serializable;

import json.JsonKey;

public class AvatarRsp implements Serializable {
    /**
     * Bound to the "path" key of the JSON response.
     */
    @JsonKey("path")
    public String path;

    @Override
    public String toString() {
        return "AvatarResponse{" +
                "path=" + path +
                '}';
    }
}
