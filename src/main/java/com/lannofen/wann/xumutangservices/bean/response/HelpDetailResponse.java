/*
 * Wraps a single help article in rMap with its id, title, body and creation time.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

/** One help article under rMap; content is its HTML. */
public class HelpDetailResponse extends CommonResponse {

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
        private String help_id;
        private String title;
        /**
         * Markup, not plain text: shown raw in a text view, the tags would appear as characters,
         * so it needs a view that renders HTML.
         */
        private String content;
        /**
         * The time as sent, kept as a string.
         */
        private String create_time;

        public String getHelp_id() {
            return help_id;
        }

        public void setHelp_id(String help_id) {
            this.help_id = help_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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
