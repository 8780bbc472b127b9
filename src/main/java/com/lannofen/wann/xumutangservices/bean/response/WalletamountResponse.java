/*
 * Wraps an rMap with today and wallet amounts plus a status string, all kept as text. Nothing here
 * validates the status or parses the amounts, and unset fields are null.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class WalletamountResponse extends CommonResponse {

    /**
     * Null until setRMap; getRMap returns that reference.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        private String today_amount;
        private String wallet_money;
        /**
         * Free-form string; no set of allowed values is enforced here.
         */
        private String status;

        public String getToday_amount() {
            return today_amount;
        }

        public void setToday_amount(String today_amount) {
            this.today_amount = today_amount;
        }

        public String getWallet_money() {
            return wallet_money;
        }

        public void setWallet_money(String wallet_money) {
            this.wallet_money = wallet_money;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
