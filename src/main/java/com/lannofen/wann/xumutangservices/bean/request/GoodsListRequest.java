/*
 * Query fields for a goods listing searched by keyword, kept as strings.
 */
package com.lannofen.wann.xumutangservices.bean.request;

public class GoodsListRequest {

    public String sortFlag;
    public String pageNum;
    public String pageSize;
    public String keyword;    //关键字
}
