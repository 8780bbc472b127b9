/*
 * Maps the detail of one consultation record in rMap. It holds case fields such as animal,
 * disease, age_days, means, scale and incident, an opinion text, and productList with a name,
 * count and usage for each product. Every value arrives as a string, dates, ages and counts
 * included, so any arithmetic or sorting on them needs parsing and a fallback for blank or
 * non-numeric text.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** The pending bill of a consultation under rMap. An empty info_id means there is none. */
public class AffirmRecordDetailResponse extends CommonResponse {

    /**
     * Null when the JSON has no rMap, so test it before reading any field.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        private String info_id;
        private String animal;
        private String nickname;
        /**
         * Kept as sent; any reformatting must parse it first.
         */
        private String create_time;
        private String disease;
        /**
         * Text, not a number: parse it before comparing. For example, "120" must become 120 for a
         * range check.
         */
        private String age_days;
        private String means;
        private String scale;
        /**
         * The record-level usage text. Each product also carries its own usage, and the two are
         * separate fields.
         */
        private String usage;
        private String incident;
        private String opinion;
        /**
         * May be null or empty when the record lists no products, so loops over it need a guard.
         */
        private List<ProductListBean> productList;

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

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getDisease() {
            return disease;
        }

        public void setDisease(String disease) {
            this.disease = disease;
        }

        public String getAge_days() {
            return age_days;
        }

        public void setAge_days(String age_days) {
            this.age_days = age_days;
        }

        public String getMeans() {
            return means;
        }

        public void setMeans(String means) {
            this.means = means;
        }

        public String getScale() {
            return scale;
        }

        public void setScale(String scale) {
            this.scale = scale;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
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

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * One product line as the server sends it, with no price or id fields.
         */
        public static class ProductListBean {
            private String product_name;
            /**
             * A string such as "2"; totalling several lines means parsing each one first.
             */
            private String count;
            private String usage;

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getUsage() {
                return usage;
            }

            public void setUsage(String usage) {
                this.usage = usage;
            }
        }
    }
}
