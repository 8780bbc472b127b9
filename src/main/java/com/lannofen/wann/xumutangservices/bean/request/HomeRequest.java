/*
 * Home listing query with two status filters and paging, all strings.
 */
package com.lannofen.wann.xumutangservices.bean.request;

public class HomeRequest {
    public String newStatus;
    public String recommendStatus;
    public String pageNum;
    public String pageSize;

}
