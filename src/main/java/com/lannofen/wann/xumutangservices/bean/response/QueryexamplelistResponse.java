/*
 * Holds an rMap with two separate lists of example entries. have_example items carry a title and
 * exa_id, while example items carry a record_id instead, and both carry video URL, image URL and
 * date strings. Accessors only store and return references, so a list is null until set and an
 * empty list stays empty. The two item types share three field names but are unrelated classes, so
 * code handling both must treat them separately.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

public class QueryexamplelistResponse extends CommonResponse {

    /**
     * Null until setRMap; getRMap hands back that same object.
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
         * Held independently of example; setting one list never touches the other, and either may
         * be null while the other is filled.
         */
        private List<HaveExampleBean> have_example;

        private List<ExampleBean> example;

        public List<HaveExampleBean> getHave_example() {
            return have_example;
        }

        public void setHave_example(List<HaveExampleBean> have_example) {
            this.have_example = have_example;
        }

        public List<ExampleBean> getExample() {
            return example;
        }

        public void setExample(List<ExampleBean> example) {
            this.example = example;
        }

        /**
         * Identified by record_id rather than exa_id, and has no title field, unlike
         * HaveExampleBean.
         */
        public static class ExampleBean {
            private String video_img_url;
            private String record_id;
            private String video_url;
            /**
             * Kept as raw text; no date parsing or format check happens here, and the same holds
             * for exa_date in HaveExampleBean.
             */
            private String exa_date;

            public String getVideo_img_url() {
                return video_img_url;
            }

            public void setVideo_img_url(String video_img_url) {
                this.video_img_url = video_img_url;
            }

            public String getRecord_id() {
                return record_id;
            }

            public void setRecord_id(String record_id) {
                this.record_id = record_id;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getExa_date() {
                return exa_date;
            }

            public void setExa_date(String exa_date) {
                this.exa_date = exa_date;
            }
        }

        /**
         * Identified by exa_id and carries a title; otherwise it has the same video, image and
         * date fields as ExampleBean but cannot be used in its place.
         */
        public static class HaveExampleBean {
            private String video_img_url;
            private String video_url;
            private String title;
            private String exa_id;
            private String exa_date;

            public String getVideo_img_url() {
                return video_img_url;
            }

            public void setVideo_img_url(String video_img_url) {
                this.video_img_url = video_img_url;
            }

            public String getVideo_url() {
                return video_url;
            }

            public void setVideo_url(String video_url) {
                this.video_url = video_url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getExa_id() {
                return exa_id;
            }

            public void setExa_id(String exa_id) {
                this.exa_id = exa_id;
            }

            public String getExa_date() {
                return exa_date;
            }

            public void setExa_date(String exa_date) {
                this.exa_date = exa_date;
            }
        }
    }
}
