package com.lannofen.wann.xumutangservices.bean.request;

/**
 * The phone number is text, so leading zeros and a plus sign are kept.
 */
public class VerifyRequest {

    public String phone;// 手机号

}
