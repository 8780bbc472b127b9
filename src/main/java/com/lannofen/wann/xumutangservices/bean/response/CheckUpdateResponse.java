/*
 * Holds the result of the update check in rMap: a minimum version as an int, the latest version as
 * a string, a description and a download URL.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

/**
 * Update check under rMap. app_min_version is compared with the installed version code as a number.
 */
public class CheckUpdateResponse extends CommonResponse {

    /**
     * Null when the JSON has no rMap, so guard before any comparison.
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
         * An int, so a missing value reads as 0; every installed version code of 1 or more is then
         * at or above the minimum.
         */
        private int app_min_version;

        /** Compared as text with the version code, e.g. "3". */
        private String app_version;
        private String update_desc;
        /**
         * The download location of the new build, as sent; it may be null or empty.
         */
        private String app_url;

        public int getApp_min_version() {
            return app_min_version;
        }

        public void setApp_min_version(int app_min_version) {
            this.app_min_version = app_min_version;
        }

        public String getApp_version() {
            return app_version;
        }

        public void setApp_version(String app_version) {
            this.app_version = app_version;
        }

        public String getUpdate_desc() {
            return update_desc;
        }

        public void setUpdate_desc(String update_desc) {
            this.update_desc = update_desc;
        }

        public String getApp_url() {
            return app_url;
        }

        public void setApp_url(String app_url) {
            this.app_url = app_url;
        }
    }
}
