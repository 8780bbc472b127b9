/*
 * Carries a head image URL and the day rows of a timetable. Each row mixes server fields (id,
 * date, weekday, clinic type) with four flags the app sets for display. Because the flags live on
 * the beans, fetching the list again builds new rows and resets every one to unselected and
 * collapsed.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** Clinic times of the coming days under rMap. */
public class ClinictimelistResponse extends CommonResponse {

    /**
     * Null when the JSON has no rMap.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        private String head_img;
        /**
         * Null if absent; rows keep the order of the JSON array.
         */
        private List<TimeListBean> timeList;

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public List<TimeListBean> getTimeList() {
            return timeList;
        }

        public void setTimeList(List<TimeListBean> timeList) {
            this.timeList = timeList;
        }

        public static class TimeListBean {
            /**
             * Identifies the row on the server. The display flags are tied to this object, not to
             * the id.
             */
            private String time_id;

            /** "0" none, "1" morning, "2" afternoon, "3" both. */
            private String clinic_type;
            /**
             * Date and weekday arrive as separate strings, and nothing here checks that they
             * agree.
             */
            private String clinic_date;
            private String weeks;

            /**
             * Row state on screen, set by the app, not in the JSON: morning, afternoon, both chosen.
             */
            private boolean select;
            /**
             * The clinic_type value and the select flags are separate fields. Keeping them in
             * step, for example type "3" together with select2 true, is up to the code that sets
             * them.
             */
            private boolean select1;
            private boolean select2;

            /** Row collapsed; set by the app, not in the JSON. Starts collapsed. */
            private boolean gone = true;

            public String getTime_id() {
                return time_id;
            }

            public void setTime_id(String time_id) {
                this.time_id = time_id;
            }

            public String getClinic_type() {
                return clinic_type;
            }

            public void setClinic_type(String clinic_type) {
                this.clinic_type = clinic_type;
            }

            public String getClinic_date() {
                return clinic_date;
            }

            public void setClinic_date(String clinic_date) {
                this.clinic_date = clinic_date;
            }

            public String getWeeks() {
                return weeks;
            }

            public void setWeeks(String weeks) {
                this.weeks = weeks;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public boolean isSelect1() {
                return select1;
            }

            public void setSelect1(boolean select1) {
                this.select1 = select1;
            }

            public boolean isSelect2() {
                return select2;
            }

            public void setSelect2(boolean select2) {
                this.select2 = select2;
            }

            public boolean isGone() {
                return gone;
            }

            /**
             * Only this in-memory object changes; nothing here sends the collapsed state anywhere.
             */
            public void setGone(boolean gone) {
                this.gone = gone;
            }
        }
    }
}
