/*
 * Carries the patient's current materials as a single record under rMap: an info_id, the text and
 * a list of image URLs. Unlike the paged list reply, there is no page block, so the reply holds
 * one record or none.
 */
package com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** The patient's current materials under rMap. An empty info_id means there are none. */
public class IllnessMaterialsResponse extends CommonResponse {

    /**
     * Null until setRMap is called, and getRMap then returns null as well.
     */
    private RMapBean rMap;

    public RMapBean getRMap() {
        return rMap;
    }

    public void setRMap(RMapBean rMap) {
        this.rMap = rMap;
    }

    public static class RMapBean {
        private String info_id;
        private String content;
        private List<ImagesListBean> imagesList;

        public String getInfo_id() {
            return info_id;
        }

        public void setInfo_id(String info_id) {
            this.info_id = info_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<ImagesListBean> getImagesList() {
            return imagesList;
        }

        public void setImagesList(List<ImagesListBean> imagesList) {
            this.imagesList = imagesList;
        }

        /**
         * Same shape as the image entries of the paged list reply, a single URL string, but
         * declared as a separate class.
         */
        public static class ImagesListBean {
            private String images_url;

            public String getImages_url() {
                return images_url;
            }

            public void setImages_url(String images_url) {
                this.images_url = images_url;
            }
        }
    }
}
