package com.lannofen.wann.xumutangservices.bean.request;

/**
 * Both credentials are public String fields. They are set and read directly, with no accessors.
 */
public class LoginRequest {

    public String password;    //密码
    public String username;
}
