/*
 * Holds one page of a patient's materials from a server reply. Each entry carries a creation time,
 * its text and a list of image URLs, plus an expanded flag that belongs to the app's display. The
 * page count sits in its own small block beside the list.
 */
package com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** The patient's materials, one page. page.total is the number of pages. */
public class IllnessMaterialListResponse extends CommonResponse {

    private List<AdvisoryListDTO> advisoryList;
    private PageDTO page;

    /**
     * Returns the stored list itself, not a copy, so changes made through it show in this object.
     */
    public List<AdvisoryListDTO> getAdvisoryList() {
        return advisoryList;
    }

    public void setAdvisoryList(List<AdvisoryListDTO> advisoryList) {
        this.advisoryList = advisoryList;
    }

    public PageDTO getPage() {
        return page;
    }

    public void setPage(PageDTO page) {
        this.page = page;
    }

    /**
     * One entry; create_time and content stay as the strings received, with no parsing.
     */
    public static class AdvisoryListDTO {
        private String create_time;
        private String content;
        private List<ImagesListDTO> imagesList;

        /** Text shown in full; set by the app, not in the JSON. */
        private boolean expanded;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<ImagesListDTO> getImagesList() {
            return imagesList;
        }

        public void setImagesList(List<ImagesListDTO> imagesList) {
            this.imagesList = imagesList;
        }

        public boolean isExpanded() {
            return expanded;
        }

        public void setExpanded(boolean expanded) {
            this.expanded = expanded;
        }

        /**
         * Each image holds only its URL string.
         */
        public static class ImagesListDTO {
            private String images_url;

            public String getImages_url() {
                return images_url;
            }

            public void setImages_url(String images_url) {
                this.images_url = images_url;
            }
        }
    }

    public static class PageDTO {
        /**
         * Stays 0 until set.
         */
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
