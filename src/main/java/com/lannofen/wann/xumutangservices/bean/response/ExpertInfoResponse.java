package com.lannofen.wann.xumutangservices.bean.response;

/** The expert profile (getExpertInfo): the same path and JSON as ZhuanjiaInfoResponse. */
public class ExpertInfoResponse extends ZhuanjiaInfoResponse {
}
