/*
 * Wraps an rMap holding three amount strings: today, current and wallet money. Values are stored
 * and returned unchanged, null when unset, with no parsing and no check that they agree.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

public class WalletResponse extends CommonResponse {

    /**
     * Null until setRMap; getRMap returns the stored reference.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    /**
     * Shares today_amount and wallet_money with WalletamountResponse.RMapBean but is a separate
     * type, and has current_amount where that one has status.
     */
    public static class RMapBean {
        private String today_amount;
        private String current_amount;
        private String wallet_money;

        public String getCurrent_amount() {
            return current_amount;
        }

        public void setCurrent_amount(String current_amount) {
            this.current_amount = current_amount;
        }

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
    }
}
