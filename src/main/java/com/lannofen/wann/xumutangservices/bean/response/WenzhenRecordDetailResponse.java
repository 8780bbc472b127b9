/*
 * Holds one record under rMap: people and status fields; text fields such as disease, means,
 * prescribe, opinion and usage; animal details such as weight and age_days; money fields; and a
 * list of ListBean items naming products, models, counts and usage. Nearly all values are strings,
 * so the caller must parse amounts, weights and ages itself. doctor_type alone is an int, which
 * reads as 0 when unset. Accessors only store and return fields, and getList returns the same
 * reference that was passed to setList.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class WenzhenRecordDetailResponse extends CommonResponse {

    /**
     * Null until setRMap, and getRMap returns that reference.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        /**
         * audit_status and status are independent strings; nothing here ties one to the other or
         * limits their values.
         */
        private String audit_status;
        private String opinion;
        private String status;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
         * 0; every other scalar here is a String that stays null when unset.
         */
        private int doctor_type;
        private String truename;
        private String prescribe;
        private String means;
        private String disease;
        private String create_time;
        /**
         * Each ListBean also has a usage field; the record-level usage and the item-level usage
         * are stored separately and never merged here.
         */
        private String usage;
        private String scale;
        /**
         * audit_amount and price are separate amount strings; no relation between them is computed
         * or checked.
         */
        private String audit_amount;
        private String price;
        private String nickname;
        private String info_id;
        /**
         * animal, weight and age_days are text; converting weight or age_days to numbers is left
         * to the caller.
         */
        private String animal;
        private String weight;
        private String order_id;
        private String age_days;
        /**
         * Null until setList; an empty list stays empty rather than becoming null.
         */
        private List<ListBean> list;

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public String getOpinion() {
            return opinion;
        }

        public void setOpinion(String opinion) {
            this.opinion = opinion;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPrescribe() {
            return prescribe;
        }

        public void setPrescribe(String prescribe) {
            this.prescribe = prescribe;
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

        public String getMeans() {
            return means;
        }

        public void setMeans(String means) {
            this.means = means;
        }

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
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

        public String getAge_days() {
            return age_days;
        }

        public void setAge_days(String age_days) {
            this.age_days = age_days;
        }

        /**
         * An item of list; its count is a String, so a value such as "2" must be parsed before use
         * in arithmetic.
         */
        public static class ListBean {
            private String model_name;
            private String count;
            private String product_name;
            private String usage;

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

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }
        }
    }


}
