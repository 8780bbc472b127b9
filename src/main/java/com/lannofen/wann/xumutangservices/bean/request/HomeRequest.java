package com.lannofen.wann.xumutangservices.bean.request;

/**
 * All four flags and paging values are Strings and start null.
 */
public class HomeRequest {
    public String newStatus;
    public String recommendStatus;
    public String pageNum;
    public String pageSize;

}
