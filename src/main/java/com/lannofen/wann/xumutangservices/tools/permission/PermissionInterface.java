package com.lannofen.wann.xumutangservices.tools.permission;

/**
 * 实现该接口以实现权限验证
 */
public interface PermissionInterface {
    /**
     * 授权成功
     */
    void requestPermissionsSuccess();

    /**
     * 授权失败
     */
    void requestPermissionsFail();

    /**
     * 这个权限的请求码
     */
    int getPermissionsRequestCode();
}
