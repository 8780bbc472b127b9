package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

/**
 * Adds no fields. It carries only what CommonResponse carries, as a distinct type for this call.
 */
public class VerifyResponse extends CommonResponse {
}
