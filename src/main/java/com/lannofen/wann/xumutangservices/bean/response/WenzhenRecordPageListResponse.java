/*
 * Holds one page of treatment records: list carries the records and page.total the page count.
 * Each record has its creation time, animal, disease, a nickname, the prescription text, a price
 * and an audited amount, plus two separate status strings. Every value is a string as sent, and
 * field names must match the JSON keys.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** One page of treatment records. page.total is the number of pages. */
public class WenzhenRecordPageListResponse extends CommonResponse {

    /**
     * Null when the key is absent, while an empty JSON array gives an empty list instead.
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
        /**
         * info_id is text, so compare ids with equals, not ==.
         */
        private String info_id;
        private String create_time;
        private String animal;
        private String disease;
        private String nickname;
        private String prescribe;
        /**
         * price and audit_amount are separate amounts, both text. Compare them only after parsing,
         * since as strings "10" sorts before "9".
         */
        private String price;
        private String audit_amount;
        /**
         * status and audit_status are independent raw codes, and nothing here maps them to labels
         * or checks their values.
         */
        private String status;
        private String audit_status;

        public String getInfo_id() {
            return info_id;
        }

        public void setInfo_id(String info_id) {
            this.info_id = info_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getAnimal() {
            return animal;
        }

        public void setAnimal(String animal) {
            this.animal = animal;
        }

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPrescribe() {
            return prescribe;
        }

        public void setPrescribe(String prescribe) {
            this.prescribe = prescribe;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAudit_amount() {
            return audit_amount;
        }

        public void setAudit_amount(String audit_amount) {
            this.audit_amount = audit_amount;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }
    }

    /**
     * With total 4 there are four pages, so a loader that has fetched page 4 is at the end.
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
