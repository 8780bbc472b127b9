/*
 * Carries the signed-in user's own profile for an editing screen, nested under rMap. It has plain
 * text fields such as name, position and company, plus three lists: two dictionary selections and
 * the work experiences. Each dictionary entry pairs a data_id with the dict_name shown for it.
 * Field names match the JSON keys, so renaming a field leaves it null.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** Own profile for editing under rMap. */
public class PersonalDataResponse extends CommonResponse {

    /**
     * getRMap and setRMap capitalise the r, but the field and its JSON key stay rMap. The whole
     * profile is unavailable when this is null.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        private String head_img_url;
        private String truename;
        private String position;
        private String company;
        private String idcard;
        /**
         * years_num arrives as text, so any numeric use needs a parse, and that parse can fail on
         * empty or non-numeric input.
         */
        private String years_num;
        private String address;
        /**
         * Each of the three lists is null when its key is missing, while an empty JSON array gives
         * an empty list instead, so screens must handle both cases.
         */
        private List<AdeptKindBean> adept_kind;
        private List<AdeptTerritoryBean> adept_territory;
        private List<ExperienceBean> experience;

        public String getHead_img_url() {
            return head_img_url;
        }

        public void setHead_img_url(String head_img_url) {
            this.head_img_url = head_img_url;
        }

        public String getTruename() {
            return truename;
        }

        public void setTruename(String truename) {
            this.truename = truename;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getIdcard() {
            return idcard;
        }

        public void setIdcard(String idcard) {
            this.idcard = idcard;
        }

        public String getYears_num() {
            return years_num;
        }

        public void setYears_num(String years_num) {
            this.years_num = years_num;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<AdeptKindBean> getAdept_kind() {
            return adept_kind;
        }

        public void setAdept_kind(List<AdeptKindBean> adept_kind) {
            this.adept_kind = adept_kind;
        }

        public List<AdeptTerritoryBean> getAdept_territory() {
            return adept_territory;
        }

        public void setAdept_territory(List<AdeptTerritoryBean> adept_territory) {
            this.adept_territory = adept_territory;
        }

        public List<ExperienceBean> getExperience() {
            return experience;
        }

        public void setExperience(List<ExperienceBean> experience) {
            this.experience = experience;
        }

        /**
         * AdeptKindBean and AdeptTerritoryBean have the same two fields but are separate types. A
         * list of one cannot be passed where the other is expected without copying each entry.
         */
        public static class AdeptKindBean {
            private String data_id;
            private String dict_name;

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public String getDict_name() {
                return dict_name;
            }

            public void setDict_name(String dict_name) {
                this.dict_name = dict_name;
            }
        }

        public static class AdeptTerritoryBean {
            private String data_id;
            private String dict_name;

            public String getData_id() {
                return data_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public String getDict_name() {
                return dict_name;
            }

            public void setDict_name(String dict_name) {
                this.dict_name = dict_name;
            }
        }

        /**
         * Has the same fields as QueryExperienceListResponse.ListBean, including the app-set
         * weizhi, but it is a distinct type. Code that moves entries between the two must copy
         * them field by field.
         */
        public static class ExperienceBean {
            private String exp_id;
            /**
             * start_date and end_date are kept as the server's text. Comparing them as strings
             * orders them correctly only if every date uses the same fixed-width format.
             */
            private String start_date;
            private String end_date;
            private String intor;
            private String company;
            /**
             * order_by comes as text, so sorting by it needs a numeric parse: compared as strings,
             * "10" sorts before "9".
             */
            private String order_by;

            /** Position in the list on screen; set by the app, not in the JSON. */
            private int weizhi;

            public String getExp_id() {
                return exp_id;
            }

            public void setExp_id(String exp_id) {
                this.exp_id = exp_id;
            }

            public String getStart_date() {
                return start_date;
            }

            public void setStart_date(String start_date) {
                this.start_date = start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public void setEnd_date(String end_date) {
                this.end_date = end_date;
            }

            public String getIntor() {
                return intor;
            }

            public void setIntor(String intor) {
                this.intor = intor;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getOrder_by() {
                return order_by;
            }

            public void setOrder_by(String order_by) {
                this.order_by = order_by;
            }

            /**
             * weizhi is 0 on every entry as received, so it reads as the first position until the
             * app assigns real positions.
             */
            public int getWeizhi() {
                return weizhi;
            }

            public void setWeizhi(int weizhi) {
                this.weizhi = weizhi;
            }
        }
    }
}
