/*
 * Carries one page-change request: an enum kind plus an optional string parameter or start and end
 * time pair.
 */
package com.lannofen.wann.xumutangservices.bean.event;

import com.lannofen.wann.xumutangservices.bean.enums.PageTypeEnum;

public class PageChangeEvent {
    public PageTypeEnum pageTypeEnum;

    /**
     * These default to the empty string, so a reader gets "" instead of null when a constructor
     * leaves them unset.
     */
    public String param = "";
    public String startTime = "";
    public String endTime = "";

    /**
     * Leaves pageTypeEnum null, so a receiver reading the kind must handle null.
     */
    public PageChangeEvent() {
    }

    public PageChangeEvent(PageTypeEnum pageTypeEnum) {
        this.pageTypeEnum = pageTypeEnum;
    }

    public PageChangeEvent(PageTypeEnum pageTypeEnum, String param){
        this.pageTypeEnum = pageTypeEnum;
        this.param = param;
    }

    /**
     * Sets only the time pair, and param keeps its empty-string default.
     */
    public PageChangeEvent(PageTypeEnum pageTypeEnum, String startTime,String endTime){
        this.pageTypeEnum = pageTypeEnum;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
