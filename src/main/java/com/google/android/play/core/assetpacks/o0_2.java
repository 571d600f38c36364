package com.google.android.play.core.assetpacks;

import android.text.TextUtils;

import app.AppContext;
import config.ConfigStore;

/**
 * R8-merged ad config reads: c is a boolean cloud-config flag with a default.
 */
public final class o0_2 {

    /** The flag stored under key ("true"/"false"); def when it is missing. */
    public static boolean c(String key, boolean def) {
        String value = ConfigStore.getString(AppContext.context, key, null);
        return TextUtils.isEmpty(value) ? def : Boolean.parseBoolean(value);
    }
}
