/*
 * Login credentials passed as two public string fields, null until assigned.
 */
package com.lannofen.wann.xumutangservices.bean.request;

public class LoginRequest {

    public String password;    //密码
    public String username;
}
