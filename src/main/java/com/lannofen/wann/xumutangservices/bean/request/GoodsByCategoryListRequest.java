/*
 * Query fields for a goods listing filtered by category, all kept as strings.
 */
package com.lannofen.wann.xumutangservices.bean.request;

public class GoodsByCategoryListRequest {

    public String sortFlag;
    public String pageNum;
    public String pageSize;
    public String categoryId;
}
