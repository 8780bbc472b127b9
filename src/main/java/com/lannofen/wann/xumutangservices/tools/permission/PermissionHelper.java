/*
 * Runs one runtime-permission round for an activity, reporting the outcome through a
 * PermissionInterface. requestPermissions asks the system only for permissions not yet granted,
 * using the interface's request code, or reports success at once when nothing is missing. The
 * activity must forward its permission-result callback to requestPermissionsResult, which matches
 * that same request code and turns the grant results into a success or failure call.
 */
package com.lannofen.wann.xumutangservices.tools.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;

/**
 * 封装了一次运行时权限请求流程，包括申请权限和处理结果。
 */
public class PermissionHelper {
    private Activity mActivity;
    private PermissionInterface mPermissionInterface;


    public PermissionHelper(@NonNull Activity activity, @NonNull PermissionInterface permissionInterface) {
        this.mActivity = activity;
        this.mPermissionInterface = permissionInterface;
    }

    /**
     * 请求权限
     */
    public void requestPermissions(String[] permissions) {
        // getDeniedPermissions returns null both when everything is granted and below Android 6.0,
        // so either case reports success without showing a system prompt.
        String[] deniedPermissions = PermissionUtil.getDeniedPermissions(mActivity, permissions);
        if (deniedPermissions != null && deniedPermissions.length > 0) {
            PermissionUtil.requestPermissions(mActivity, deniedPermissions, mPermissionInterface.getPermissionsRequestCode());
        } else {
            mPermissionInterface.requestPermissionsSuccess();
        }
    }

    /**
     * 在Activity的权限回调中调用：
     * permissionHelper.requestPermissionsResult(requestCode, permissions, grantResults);
     * 处理结果，请求码匹配时返回true
     */
    public boolean requestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //是否全部权限都已允许
        boolean requestPermissionsSuccess = grantResults.length > 0;
        // A different request code returns false, so the caller can pass the result on to other
        // handlers. An empty grantResults, as for a cancelled request, counts as a failure.
        if (requestCode == mPermissionInterface.getPermissionsRequestCode()) {
            // A single denial fails the whole request, e.g. results {GRANTED, DENIED} lead to
            // requestPermissionsFail.
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    requestPermissionsSuccess = false;
                    break;
                }
            }
            if (requestPermissionsSuccess) {
                //请求成功
                mPermissionInterface.requestPermissionsSuccess();
            } else {
                //请求失败
                mPermissionInterface.requestPermissionsFail();
            }
            return true;
        }
        return false;
    }
}
