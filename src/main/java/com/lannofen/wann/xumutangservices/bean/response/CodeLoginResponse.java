package com.lannofen.wann.xumutangservices.bean.response;

/** Same shape as LoginResponse: the SMS code login gives the same user and token. */
public class CodeLoginResponse extends LoginResponse {
}
