/*
 * Holds one page of push messages: list carries the entries and page carries the page count, both
 * filled from the response JSON by field name on top of what CommonResponse carries. A screen
 * reads list for its rows and page.total to know whether another page exists.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** One page of the user's push messages. page.total is the number of pages. */
public class MsgListResponse extends CommonResponse {

    /**
     * Either field is null when its key is absent from the JSON, so check both before reading.
     */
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
        private String msg_id;
        private String title;
        private String content;
        /**
         * create_time is kept as the text the server sent and is never parsed into a date here.
         */
        private String create_time;

        public String getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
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

    /**
     * With total 3 there are three pages, so a loader that has fetched its third page is on the
     * last one.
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
