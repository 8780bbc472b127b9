/*
 * Holds a plain list of reviews, each with the reviewer's name and avatar URL, a star rating, text
 * and creation time.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** The reviews of a doctor, newest first. */
public class CommentlistResponse extends CommonResponse {

    /**
     * Null when absent. There is no page field here, so the whole list comes in one response.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String comment_id;
        private String nickname;
        /**
         * Avatar URL; it may be null or empty, so image loading has to allow for that.
         */
        private String head_img_url;

        /** 1 to 5. */
        private int star;
        private String content;
        /**
         * The time as sent, kept as a string, so sorting or reformatting needs parsing.
         */
        private String create_time;

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        /**
         * A primitive int, so an absent star reads as 0, which lies outside the 1-to-5 range.
         */
        public int getStar() {
            return star;
        }

        public void setStar(int star) {
            this.star = star;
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
