/*
 * Holds one page of a patient's past cases from a server reply, with a list of records and a page
 * block. Each record has an id, a creation time, a dictionary name, a type code, a scale, an age
 * in days and an incident. Every record field is a String, so numeric values arrive as text and
 * are parsed only by whoever needs them as numbers.
 */
package com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** One page of the patient's past cases. page.total is the number of pages. */
public class PastCasesResponse extends CommonResponse {

    private List<RecordListBean> recordList;
    private PageBean page;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class RecordListBean {
        private String info_id;
        private String create_time;
        private String dict_name;

        /** "5" treatment by a doctor, "6" consultation with an expert. */
        private String type;
        private String scale;
        /**
         * Text, not a number; a value such as "30" must be parsed before any arithmetic.
         */
        private String age_days;
        private String incident;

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

        public String getDict_name() {
            return dict_name;
        }

        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getAge_days() {
            return age_days;
        }

        public void setAge_days(String age_days) {
            this.age_days = age_days;
        }

        public String getIncident() {
            return incident;
        }

        public void setIncident(String incident) {
            this.incident = incident;
        }
    }

    public static class PageBean {
        /**
         * Stays 0 until set.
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
