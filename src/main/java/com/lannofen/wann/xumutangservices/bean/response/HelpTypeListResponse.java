/*
 * A list of article headers (id, title, time) without bodies. The help_id matches the field of the
 * same name in HelpDetailResponse, which carries the body.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** The help articles of one type. */
public class HelpTypeListResponse extends CommonResponse {

    /**
     * Null when absent. The whole list comes back at once, with no page data.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String help_id;
        private String title;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
