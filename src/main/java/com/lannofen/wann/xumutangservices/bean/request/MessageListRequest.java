package com.lannofen.wann.xumutangservices.bean.request;

/**
 * Paging values are text and start null until assigned.
 */
public class MessageListRequest {
    public String pageNum;
    public String pageSize;

}
