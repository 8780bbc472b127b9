/*
 * Holds one page of a doctor's followers, nested two levels deep in the JSON. The outer focusList
 * object wraps an inner focusList array, so rows are read as getFocusList().getFocusList().
 * page.total gives the page count beside it.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** One page of the users who follow this doctor. page.total is the number of pages. */
public class MyFollowListResponse extends CommonResponse {

    /**
     * This is the wrapping object, not the list; when it is null the inner list cannot be reached
     * at all.
     */
    private FocusListBeanX focusList;
    private PageBean page;

    public FocusListBeanX getFocusList() {
        return focusList;
    }

    public void setFocusList(FocusListBeanX focusList) {
        this.focusList = focusList;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Exists only to mirror the nested JSON object. Its field has the same name as the outer field
     * because both match the same key at different depths.
     */
    public static class FocusListBeanX {
        private List<FocusListBean> focusList;

        public List<FocusListBean> getFocusList() {
            return focusList;
        }

        public void setFocusList(List<FocusListBean> focusList) {
            this.focusList = focusList;
        }

        public static class FocusListBean {
            private String head_img_url;
            private String nickname;
            /**
             * user_type is kept as the raw string the server sent.
             */
            private String user_type;

            public String getHead_img_url() {
                return head_img_url;
            }

            public void setHead_img_url(String head_img_url) {
                this.head_img_url = head_img_url;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getUser_type() {
                return user_type;
            }

            public void setUser_type(String user_type) {
                this.user_type = user_type;
            }
        }
    }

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
