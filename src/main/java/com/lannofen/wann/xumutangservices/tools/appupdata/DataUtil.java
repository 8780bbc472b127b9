/*
 * Reads the installed app's manifest versionCode through PackageManager for the version-update
 * flow, and returns 0 when the app's own package cannot be looked up.
 */
package com.lannofen.wann.xumutangservices.tools.appupdata;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 版本更新用到的工具。
 */
public class DataUtil {

    /**
     * 当前安装的版本号（manifest 的 versionCode），取不到时返回 0。
     */
    public static int getVersionCode(Context context) {
        try {
            // Flags 0 requests no extra package details; only versionCode is needed.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
