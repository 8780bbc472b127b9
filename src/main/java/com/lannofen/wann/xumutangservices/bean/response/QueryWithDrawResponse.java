/*
 * Wraps a single rMap object holding three strings: an account, a service cost and a wallet
 * amount. Amounts stay as text, and nothing here parses, checks or formats them, so callers must
 * convert them and handle null or malformed values themselves.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class QueryWithDrawResponse extends CommonResponse {

    /**
     * Null until setRMap is called; getRMap returns the stored reference as is, without copying.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        private String alipay_account;
        private String service_cost;
        private String wallet_money;

        public String getAlipay_account() {
            return alipay_account;
        }

        public void setAlipay_account(String alipay_account) {
            this.alipay_account = alipay_account;
        }

        public String getService_cost() {
            return service_cost;
        }

        public void setService_cost(String service_cost) {
            this.service_cost = service_cost;
        }

        public String getWallet_money() {
            return wallet_money;
        }

        public void setWallet_money(String wallet_money) {
            this.wallet_money = wallet_money;
        }
    }
}
