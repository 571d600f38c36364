/*
 * Reads package versions from PackageManager and returns a fallback instead of throwing when a
 * package is not found.
 */
package com.melrora.ccm.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Version facts of installed packages.
 */
public class Utils {

    /** The versionName of pkg, or "" when it is not installed. */
    public static String getVersionName(Context context, String pkg) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(pkg, 0);
            // A package without a versionName also gives "", the same result as a package that is
            // not installed.
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** This app's versionCode. */
    public static int getVersionCode(Context context) {
        try {
            // getLongVersionCode needs API 28. The cast keeps only the low 32 bits, which equal
            // the plain versionCode when no major version is set.
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
