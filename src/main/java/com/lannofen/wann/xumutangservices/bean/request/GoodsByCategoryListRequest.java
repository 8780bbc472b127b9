package com.lannofen.wann.xumutangservices.bean.request;

/**
 * Every field is a public String that starts null. Paging values are sent as text, not ints.
 */
public class GoodsByCategoryListRequest {

    public String sortFlag;
    public String pageNum;
    public String pageSize;
    public String categoryId;
}
