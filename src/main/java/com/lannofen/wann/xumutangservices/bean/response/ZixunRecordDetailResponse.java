/*
 * Holds the detail of one record on top of what CommonResponse already carries: a single RMapBean
 * under rMap, which in turn holds a list of ListBean rows. Both types are plain state with one
 * getter and one setter per field and no logic, so nothing is checked or computed here, and the
 * object is shared by reference between whatever fills it and whatever reads it. Of the twenty
 * RMapBean fields, eighteen are String, doctor_type is an int and list is a List of ListBean.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class ZixunRecordDetailResponse extends CommonResponse {

    /**
     * Stays null until setRMap is called, so getRMap returns null on an instance that was never
     * filled; check it before reading any RMapBean value.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    /**
     * Static nested, so it can be created without an outer response instance. Getter and setter
     * names keep the underscore of their field, for example getAudit_status reads audit_status.
     */
    public static class RMapBean {

        /**
         * Values that read like amounts or measures, such as price, audit_amount, weight and
         * age_days, are held as text. A caller that needs a number must parse them itself and
         * handle null, empty or non-numeric text.
         */
        private String price;
        private String nickname;
        private String audit_amount;
        private String opinion;
        private String order_id;
        private String info_id;
        private String animal;
        private String create_time;
        private String weight;
        private String scale;
        private String prescribe;
        private String audit_status;
        private String consult_bill;
        private String incident;
        private String status;
        private String truename;
        private String age_days;
        /**
         * getList and setList pass the same list reference straight through without copying, so a
         * change made through one holder is seen by every other holder. It is null until set.
         */
        private List<ListBean> list;
        /**
         * The only primitive field. When never set it reads as 0, while every String field reads
         * as null, so a 0 here cannot be told apart from a missing value.
         */
        private int doctor_type;
        private String usage;

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public int getDoctor_type() {
            return doctor_type;
        }

        public void setDoctor_type(int doctor_type) {
            this.doctor_type = doctor_type;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIncident() {
            return incident;
        }

        public void setIncident(String incident) {
            this.incident = incident;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public String getPrescribe() {
            return prescribe;
        }

        public void setPrescribe(String prescribe) {
            this.prescribe = prescribe;
        }

        public String getConsult_bill() {
            return consult_bill;
        }

        public void setConsult_bill(String consult_bill) {
            this.consult_bill = consult_bill;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getAudit_amount() {
            return audit_amount;
        }

        public void setAudit_amount(String audit_amount) {
            this.audit_amount = audit_amount;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getInfo_id() {
            return info_id;
        }

        public void setInfo_id(String info_id) {
            this.info_id = info_id;
        }

        public String getAnimal() {
            return animal;
        }

        public void setAnimal(String animal) {
            this.animal = animal;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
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

        /**
         * One row of list. Its usage field is separate from RMapBean.usage, so the two can hold
         * different text. Like the numeric-looking fields above, count is kept as a String.
         */
        public static class ListBean {

            private String product_name;
            private String usage;
            private String model_name;
            private String count;

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            public String getUsage() {
                return usage;
            }

            public void setUsage(String usage) {
                this.usage = usage;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
