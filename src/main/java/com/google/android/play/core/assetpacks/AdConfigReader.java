/*
 * Reads ad settings. getFlag parses a string stored in ConfigStore, and getOfflinePosIds forwards
 * to MadsConfig.
 */
package com.google.android.play.core.assetpacks;

import android.text.TextUtils;

import java.util.List;

import app.AppContext;
import config.ConfigStore;
import mads.config.MadsConfig;

/**
 * Ad config reads: getFlag is a boolean cloud-config flag with a default,
 * getOfflinePosIds the placement ids of the offline ads live now.
 */
public final class AdConfigReader {

    /** The flag stored under key ("true"/"false"); def when it is missing. */
    public static boolean getFlag(String key, boolean def) {
        String value = ConfigStore.getString(AppContext.context, key, null);
        // Only a case-insensitive "true" parses to true. Any other non-empty value, such as "1" or
        // "yes", gives false rather than def.
        return TextUtils.isEmpty(value) ? def : Boolean.parseBoolean(value);
    }

    /** The live offline-ad placement ids (MadsConfig.getOfflinePosIds); the flag is not read. */
    public static List<String> getOfflinePosIds(boolean flag) {
        return MadsConfig.getOfflinePosIds();
    }
}
