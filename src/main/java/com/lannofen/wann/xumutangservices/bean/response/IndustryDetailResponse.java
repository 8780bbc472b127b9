/*
 * A full news article under rMap, repeating the header fields of the list entry and adding
 * content.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

/** One industry news article under rMap; content is its HTML. */
public class IndustryDetailResponse extends CommonResponse {

    /**
     * Null when the JSON has no rMap, so guard before reading the article.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        private String market_id;
        private String title;
        private String img_url;
        /**
         * Raw HTML: a plain text view would show the tags, so it needs a web view or an HTML
         * parser.
         */
        private String content;
        /**
         * The time as the server formats it, kept as a string.
         */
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

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
