package com.google.android.play.core.assetpacks;

import android.text.TextUtils;

import java.util.List;

import app.AppContext;
import config.ConfigStore;
import mads.config.MadsConfig;

/**
 * R8-merged ad config reads: c is a boolean cloud-config flag with a default, a the placement ids
 * of the offline ads live now.
 */
public final class o0_2 {

    /** The flag stored under key ("true"/"false"); def when it is missing. */
    public static boolean c(String key, boolean def) {
        String value = ConfigStore.getString(AppContext.context, key, null);
        return TextUtils.isEmpty(value) ? def : Boolean.parseBoolean(value);
    }

    /** The live offline-ad placement ids (MadsConfig.getOfflinePosIds); the flag is not read. */
    public static List<String> a(boolean flag) {
        return MadsConfig.getOfflinePosIds();
    }
}
