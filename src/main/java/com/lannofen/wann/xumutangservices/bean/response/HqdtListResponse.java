/*
 * Pairs a page of news headers with page.total, so a loader can stop once its page number reaches
 * that total. For example, page 3 of a total of 3 is the last one.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** One page of industry news. page.total is the number of pages. */
public class HqdtListResponse extends CommonResponse {

    private List<ListBean> list;
    /**
     * Null if the JSON lacks page, in which case total cannot be read.
     */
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
         * Has the same name as market_id in IndustryDetailResponse, which holds the full article.
         */
        private String market_id;
        private String title;
        /**
         * Image URL of the header; it may be empty, so image loading has to allow for that.
         */
        private String img_url;
        private String create_time;

        public String getMarket_id() {
            return market_id;
        }

        public void setMarket_id(String market_id) {
            this.market_id = market_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }

    public static class PageBean {
        /**
         * A missing total reads as 0. With 0, a check such as page < total is false at once, so
         * loading ends after the first page.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
