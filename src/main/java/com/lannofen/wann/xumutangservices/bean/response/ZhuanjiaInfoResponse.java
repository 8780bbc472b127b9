/*
 * Holds one parsed profile response, extending CommonResponse and adding only rMap as its payload.
 * RMapBean keeps flat text fields plus three lists, and each list element is its own static nested
 * bean, so the data reads as rMap, then a list, then an item. No method here checks, parses or
 * copies anything. Every getter returns exactly what its setter last stored, and anything absent
 * from the response stays null.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** Profile of a doctor or an expert under rMap (doctorinfo, expertinfo). */
public class ZhuanjiaInfoResponse extends CommonResponse {

    /**
     * Null until set. Code reading nested values must check it first, since without rMap no inner
     * field can be reached.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    /**
     * Numeric-looking values such as years_num, clinical_num and satisfaction are kept as strings.
     * Any arithmetic or comparison on them needs a parse that handles null or non-numeric text.
     */
    public static class RMapBean {
        private String head_img_url;
        private String truename;
        private String position;
        private String years_num;
        private String clinical_num;
        private String company;
        private String satisfaction;
        private String address;

        /** Kind names joined by "、". */
        private String adept_kind;

        /** Field names joined by ",". */
        private String adept_territory;
        /**
         * The three lists stay null when absent rather than empty, so iterate them only after a
         * null check. The getters hand back the stored list itself, so a change a caller makes is
         * seen by every later reader.
         */
        private List<ClinicTimeBean> clinic_time;
        private List<ExperienceListBean> experienceList;
        private List<ExampleListBean> exampleList;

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

        public String getYears_num() {
            return years_num;
        }

        public void setYears_num(String years_num) {
            this.years_num = years_num;
        }

        public String getClinical_num() {
            return clinical_num;
        }

        public void setClinical_num(String clinical_num) {
            this.clinical_num = clinical_num;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getSatisfaction() {
            return satisfaction;
        }

        public void setSatisfaction(String satisfaction) {
            this.satisfaction = satisfaction;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Splitting this on "、" yields the separate kinds. For example "A、B" gives two entries,
         * while splitting it on "," returns the whole string as one entry.
         */
        public String getAdept_kind() {
            return adept_kind;
        }

        public void setAdept_kind(String adept_kind) {
            this.adept_kind = adept_kind;
        }

        /**
         * Uses "," rather than the "、" of adept_kind, so one shared split helper would split one
         * of the two fields wrongly.
         */
        public String getAdept_territory() {
            return adept_territory;
        }

        public void setAdept_territory(String adept_territory) {
            this.adept_territory = adept_territory;
        }

        public List<ClinicTimeBean> getClinic_time() {
            return clinic_time;
        }

        public void setClinic_time(List<ClinicTimeBean> clinic_time) {
            this.clinic_time = clinic_time;
        }

        public List<ExperienceListBean> getExperienceList() {
            return experienceList;
        }

        public void setExperienceList(List<ExperienceListBean> experienceList) {
            this.experienceList = experienceList;
        }

        public List<ExampleListBean> getExampleList() {
            return exampleList;
        }

        public void setExampleList(List<ExampleListBean> exampleList) {
            this.exampleList = exampleList;
        }

        /**
         * One entry of clinic_time: a date paired with the periods offered on it, both kept as raw
         * text.
         */
        public static class ClinicTimeBean {
            private String clinic_date;

            /** Periods joined by "、", e.g. "上午、下午". */
            private String clinic_type;

            public String getClinic_date() {
                return clinic_date;
            }

            public void setClinic_date(String clinic_date) {
                this.clinic_date = clinic_date;
            }

            /**
             * Splitting on "、" turns "上午、下午" into two periods. An entry with a single period has
             * no separator and splits to one element.
             */
            public String getClinic_type() {
                return clinic_type;
            }

            public void setClinic_type(String clinic_type) {
                this.clinic_type = clinic_type;
            }
        }

        /**
         * One entry of experienceList. start_date and end_date are raw strings, and no order or
         * format is enforced here.
         */
        public static class ExperienceListBean {
            private String start_date;
            private String end_date;
            private String company;
            private String intor;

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

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getIntor() {
                return intor;
            }

            public void setIntor(String intor) {
                this.intor = intor;
            }
        }

        /**
         * One entry of exampleList. video_url and video_img_url are stored independently, so one
         * can be present while the other is null.
         */
        public static class ExampleListBean {
            private String title;
            private String exa_date;
            private String video_url;
            private String video_img_url;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getExa_date() {
                return exa_date;
            }

            public void setExa_date(String exa_date) {
                this.exa_date = exa_date;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getVideo_img_url() {
                return video_img_url;
            }

            public void setVideo_img_url(String video_img_url) {
                this.video_img_url = video_img_url;
            }
        }
    }
}
