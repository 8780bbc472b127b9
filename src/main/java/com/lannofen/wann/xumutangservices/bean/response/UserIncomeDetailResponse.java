/*
 * Describes one detail record under rMap with many flat string fields covering names, money,
 * status, address, timing and shipping, plus a product_list of line items. Every scalar in
 * RMapBean is a String, including amounts, counts and times, so nothing is parsed and any
 * arithmetic or date handling falls to the caller. Fields not set stay null, and each accessor
 * only stores or returns its own field. The nested ProductListBean differs by holding count as an
 * int, which reads as 0 rather than null when unset.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class UserIncomeDetailResponse extends CommonResponse {

    /**
     * Null until setRMap; getRMap returns that reference without copying.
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
         * The money, time and status values below are all strings; a caller comparing amounts such
         * as withdraw_money or change_amount must parse them first and treat null as absent.
         */
        private String course_name;
        /**
         * withdraw_money, withdraw_time and dispose_time are kept apart; nothing here checks that
         * one time comes before another or that an amount is positive.
         */
        private String withdraw_money;
        private String dispose_time;
        private String truename;
        private String nickname;
        private String order_id;
        private String price;
        /**
         * audit_status and status are separate strings; nothing here relates them or limits their
         * values.
         */
        private String audit_status;
        private String dict_name;
        private String create_time;
        private String alipay_account;
        private String status;
        /**
         * The only non-string field of RMapBean; null until setProduct_list, and getProduct_list
         * returns the very list that was set.
         */
        private List<ProductListBean> product_list;
        private String linkman;
        private String change_amount;
        private String withdraw_time;
        /**
         * Address parts are held separately; composing a full address from province_name,
         * city_name, area_name and address is left to callers.
         */
        private String province_name;
        private String city_name;
        private String area_name;
        private String address;
        private String mobile;
        /**
         * A String here, unlike ProductListBean.count, which is an int; the two are not linked,
         * and neither is computed from the other or from the list size.
         */
        private String count;
        private String pay_time;
        private String deliver_time;
        /**
         * surplus_time, take_time and take_times are three distinct fields with no conversion or
         * consistency check between them.
         */
        private String surplus_time;
        private String take_time;
        private String take_times;
        /**
         * deduct, outbound_way and tracking_company are plain strings like the rest, with no
         * allowed-value check.
         */
        private String deduct;
        private String outbound_way;
        private String tracking_company;

        public String getLinkman() {
            return linkman;
        }

        public void setLinkman(String linkman) {
            this.linkman = linkman;
        }

        public String getTracking_company() {
            return tracking_company;
        }

        public void setTracking_company(String tracking_company) {
            this.tracking_company = tracking_company;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getProvince_name() {
            return province_name;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getOutbound_way() {
            return outbound_way;
        }

        public void setOutbound_way(String outbound_way) {
            this.outbound_way = outbound_way;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDeliver_time() {
            return deliver_time;
        }

        public void setDeliver_time(String deliver_time) {
            this.deliver_time = deliver_time;
        }

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public String getSurplus_time() {
            return surplus_time;
        }

        public void setSurplus_time(String surplus_time) {
            this.surplus_time = surplus_time;
        }

        public String getTake_time() {
            return take_time;
        }

        public void setTake_time(String take_time) {
            this.take_time = take_time;
        }

        public String getTake_times() {
            return take_times;
        }

        public void setTake_times(String take_times) {
            this.take_times = take_times;
        }

        public String getCity_name() {
            return city_name;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        /**
         * Reads tracking_num, which is declared further down; Java resolves fields anywhere in the
         * class body, so the declaration order has no effect here.
         */
        public String getTracking_num() {
            return tracking_num;
        }

        public void setTracking_num(String tracking_num) {
            this.tracking_num = tracking_num;
        }

        /**
         * Declared after its accessors but otherwise an ordinary field, null until set.
         */
        private String tracking_num;

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getWithdraw_time() {
            return withdraw_time;
        }

        public void setWithdraw_time(String withdraw_time) {
            this.withdraw_time = withdraw_time;
        }

        public String getChange_amount() {
            return change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getAudit_status() {
            return audit_status;
        }

        public void setAudit_status(String audit_status) {
            this.audit_status = audit_status;
        }

        public String getDict_name() {
            return dict_name;
        }

        public void setDict_name(String dict_name) {
            this.dict_name = dict_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        public String getCourse_name() {
            return course_name;
        }

        public void setCourse_name(String course_name) {
            this.course_name = course_name;
        }

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(String withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        public String getDispose_time() {
            return dispose_time;
        }

        public void setDispose_time(String dispose_time) {
            this.dispose_time = dispose_time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /** Line item of product_list. */
        public static class ProductListBean {
            private String model_name;
            /**
             * Stays a string; a line total needs the caller to parse it and multiply by count, for
             * example "12.50" with a count of 2 gives 25.00.
             */
            private String price;
            /**
             * An int, so it reads as 0 when unset and cannot express absence, unlike the string
             * fields beside it.
             */
            private int count;
            private String product_name;

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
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
