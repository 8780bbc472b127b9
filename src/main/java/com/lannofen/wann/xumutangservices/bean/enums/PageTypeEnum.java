/*
 * Names the kinds of page update or UI action a PageChangeEvent can request, each with an integer
 * code and a description.
 */
package com.lannofen.wann.xumutangservices.bean.enums;

public enum PageTypeEnum {

    UPDATAADDRESSLIST(1, "更新收货地址列表"),
    QIEHUANTAB(2, "切换首页底部按钮"),
    UPDATAGOUWUCHE(3, "更新购物车列表"),
    UPDATAMINGXI(4, "更新账户明细列表"),
    RENZHENGSUCCESS(5, "更新账户明细列表"),
    UPDATAZILIAO(6, "更新个人资料"),
    CLOSESHIPIN(7,  "关闭视频"),
    UPDATECART(8,  "更新开单已选药品页面");

    /**
     * The codes run from 1 to 8 in declaration order, so each equals ordinal() plus one; for
     * example, UPDATECART has ordinal 7 and code 8.
     */
    private int pageType;
    //描述
    private String desc;

    PageTypeEnum(int pageType, String desc) {
        this.pageType = pageType;
        this.desc = desc;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


}
