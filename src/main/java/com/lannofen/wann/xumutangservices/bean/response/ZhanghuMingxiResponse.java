/*
 * Holds one page of wallet statement entries: list carries the entries and page.total the page
 * count. Each entry is classed by its type code, and its amount and date_time are kept as text.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** One page of wallet statement entries. page.total is the number of pages. */
public class ZhanghuMingxiResponse extends CommonResponse {

    private List<ListBean> list;
    private PageBean page;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class ListBean {
        /**
         * "1" record income, "2" in review, "3" withdrawal, "4" order income, "5" course (spent).
         */
        private String type;
        private String id;
        /**
         * amount is text, so a total needs a parse for each entry, and that parse fails on null or
         * empty values.
         */
        private String amount;
        private String date_time;
        private String order_property;

        /**
         * Returns the code as text, so test it with equals, for example "3".equals(getType()) for
         * a withdrawal. Codes other than "1" to "5" are not covered by the list above.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDate_time() {
            return date_time;
        }

        public void setDate_time(String date_time) {
            this.date_time = date_time;
        }

        public String getOrder_property() {
            return order_property;
        }

        public void setOrder_property(String order_property) {
            this.order_property = order_property;
        }
    }

    /**
     * With total 2 there are two pages, so a loader on page 2 has reached the last one.
     */
    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
