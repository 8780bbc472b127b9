/*
 * Wraps an rMap of four money figures as strings: audit, earnings, withdraw and accomplish
 * amounts. Nothing here sums or reconciles them. Each is stored and returned as given, null when
 * unset, and any arithmetic needs parsing by the caller.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class UserIncomeResponse extends CommonResponse {

    /**
     * Null until setRMap; getRMap returns the same reference.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        private String audit_money;
        private String earnings;
        private String withdraw_money;
        private String accomplish_money;

        public String getAudit_money() {
            return audit_money;
        }

        public void setAudit_money(String audit_money) {
            this.audit_money = audit_money;
        }

        public String getEarnings() {
            return earnings;
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
        }

        public String getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(String withdraw_money) {
            this.withdraw_money = withdraw_money;
        }

        public String getAccomplish_money() {
            return accomplish_money;
        }

        public void setAccomplish_money(String accomplish_money) {
            this.accomplish_money = accomplish_money;
        }
    }
}
