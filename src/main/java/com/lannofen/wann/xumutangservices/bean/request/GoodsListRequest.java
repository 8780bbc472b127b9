package com.lannofen.wann.xumutangservices.bean.request;

/**
 * Paging values are text and start null. keyword is null until assigned.
 */
public class GoodsListRequest {

    public String sortFlag;
    public String pageNum;
    public String pageSize;
    public String keyword;    //关键字
}
