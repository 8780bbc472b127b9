package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

/** No screen reads this call yet: it carries only what CommonResponse carries. */
public class HomeBannerResponse extends CommonResponse {
}
