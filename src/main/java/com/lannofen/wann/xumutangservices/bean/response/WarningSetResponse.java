/*
 * Declares nothing of its own, so only what CommonResponse defines is available.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class WarningSetResponse extends CommonResponse {
}
