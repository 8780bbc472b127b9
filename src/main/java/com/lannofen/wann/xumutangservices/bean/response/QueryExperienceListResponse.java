/*
 * Returns the user's own work experiences as one flat list. Each entry has its id, dates, company,
 * intor text and order_by rank.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** Own work experiences, in their order. */
public class QueryExperienceListResponse extends CommonResponse {

    /**
     * Null when the key is absent, while an empty JSON array gives an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * These fields mirror PersonalDataResponse's ExperienceBean, but the two types are
         * separate, so moving entries between them means copying each field.
         */
        private String exp_id;
        private String start_date;
        private String end_date;
        private String intor;
        private String company;
        /**
         * order_by is text, so sorting needs a numeric parse: as strings, "10" comes before "9".
         */
        private String order_by;

        /** Position in the list on screen; set by the app, not in the JSON. */
        private int weizhi;

        public String getExp_id() {
            return exp_id;
        }

        public void setExp_id(String exp_id) {
            this.exp_id = exp_id;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getIntor() {
            return intor;
        }

        public void setIntor(String intor) {
            this.intor = intor;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getOrder_by() {
            return order_by;
        }

        public void setOrder_by(String order_by) {
            this.order_by = order_by;
        }

        /**
         * Reads 0 on every entry until the app assigns positions, so until then every entry looks
         * like the first one.
         */
        public int getWeizhi() {
            return weizhi;
        }

        public void setWeizhi(int weizhi) {
            this.weizhi = weizhi;
        }
    }
}
