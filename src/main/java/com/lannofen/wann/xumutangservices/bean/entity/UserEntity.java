/*
 * A serializable bean holding the logged-in user's id, phone number, type and review status. Its
 * type and status codes match those in LoginResponse.RMapBean.
 */
package com.lannofen.wann.xumutangservices.bean.entity;

import java.io.Serializable;

/**
 * 登录用户，由 UserUtil 以 JSON 形式保存，重启后仍在。
 * user_type："5" 医生，"6" 专家；status：0 未通过，1 已通过，2 待认证，3 认证中。
 */
public class UserEntity implements Serializable {
    private String userId;
    private String mobile;
    private String user_type;
    /**
     * An int defaults to 0, which is the same as the not-passed code, so a status that was never
     * set cannot be told apart from it.
     */
    private int status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
