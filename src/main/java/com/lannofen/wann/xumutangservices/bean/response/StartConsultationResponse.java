/*
 * Reports the doctor's reception lobby: online state, three queue counts sent as text, and the
 * room and user id of the first waiting farmer.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

/** Queue state of the reception lobby under rMap. */
public class StartConsultationResponse extends CommonResponse {

    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        /** Whether the doctor is online. Read as isOnline(); the JSON key is online. */
        private Boolean online;
        /**
         * queue_number, today and total are strings. Each needs parsing before arithmetic, and the
         * parse fails on null or empty text.
         */
        private String queue_number;
        private String today;
        private String total;

        /** The waiting farmer's room; 0 when nobody waits. */
        private int groupId;
        private String first_userid;

        /**
         * Returns the boxed Boolean, which is null when the key is absent. Writing if (isOnline())
         * then throws a NullPointerException on unboxing, while Boolean.TRUE.equals(isOnline())
         * treats null as offline.
         */
        public Boolean isOnline() {
            return online;
        }

        public void setOnline(Boolean online) {
            this.online = online;
        }

        public String getQueue_number() {
            return queue_number;
        }

        public void setQueue_number(String queue_number) {
            this.queue_number = queue_number;
        }

        public String getToday() {
            return today;
        }

        public void setToday(String today) {
            this.today = today;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * A missing groupId key also reads 0, so this value cannot tell "nobody waits" apart from
         * an absent field.
         */
        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getFirst_userid() {
            return first_userid;
        }

        public void setFirst_userid(String first_userid) {
            this.first_userid = first_userid;
        }
    }
}
