/*
 * Cache names app cache subdirectories and decides whether each prefers external storage.
 * createDirectory resolves the base cache directory through AppContext.context, appends dirName
 * and creates the folder if it is missing. TempImage resolves to externalCache/temp_image when
 * external storage is available, and OkHttp always uses the internal cache.
 */
package com.tallefen.net;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import app.AppContext;
import logging.Logger2;

public enum Cache {
    TempImage("temp_image", true),
    OkHttp("okhttp", false),
    ;

    private final String dirName;
    private final boolean preferExternal;

    Cache(String dirName, boolean preferExternal) {
        this.dirName = dirName;
        this.preferExternal = preferExternal;
    }

    /**
     * Tries the external cache only when asked, then falls back to the internal cache, and throws
     * IOException only if both are null.
     */
    private File getCacheDirectory(boolean preferExternal) throws IOException {
        Context context = AppContext.context;
        File appCacheDir = null;

        if (preferExternal) {
            appCacheDir = context.getExternalCacheDir();
        }
        if (null == appCacheDir) {
            appCacheDir = context.getCacheDir();
        }
        if (null == appCacheDir) {
            throw new IOException("Unable get cache directory");
        }
        return appCacheDir;
    }


    private File getDirectory() throws IOException {
        return new File(getCacheDirectory(preferExternal), dirName);
    }

    /**
     * Returns null, after logging, when no base cache directory exists, so callers must check for
     * null.
     */
    public File createDirectory() {
        File dir = null;
        try {
            dir = getDirectory();
            if (!dir.exists()) {
                dir.mkdirs();
            }
        } catch (IOException e) {
            Logger2.e("create directory fail", e);
        }
        return dir;
    }

}
