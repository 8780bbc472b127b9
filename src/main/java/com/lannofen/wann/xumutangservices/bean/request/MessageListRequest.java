/*
 * Paging values for a message list request, both kept as strings.
 */
package com.lannofen.wann.xumutangservices.bean.request;

public class MessageListRequest {
    public String pageNum;
    public String pageSize;

}
