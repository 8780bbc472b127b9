/*
 * Carries the phone number a verification request is sent for.
 */
package com.lannofen.wann.xumutangservices.bean.request;

public class VerifyRequest {

    public String phone;// 手机号

}
