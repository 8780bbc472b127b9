/*
 * Static helpers for runtime permissions that only act on Android 6.0 (API 23) and later. Below
 * that, requestPermissions does nothing and getDeniedPermissions returns null.
 */
package com.lannofen.wann.xumutangservices.tools.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

/**
 * 用于运行时权限申请的工具类
 */

public class PermissionUtil {
    /**
     * 请求权限
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * 获得被拒绝（或未授权）的权限
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ArrayList<String> deniedPermissionList = new ArrayList<>();
            // Each permission is checked on its own, so a duplicate ungranted entry shows up twice
            // in the result.
            for (String permission : permissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionList.add(permission);
                }
            }
            // An all-granted list gives null rather than an empty array, so callers must
            // null-check as PermissionHelper does.
            if (deniedPermissionList.size() > 0) {
                return deniedPermissionList.toArray(new String[deniedPermissionList.size()]);
            }
        }
        return null;
    }
}
