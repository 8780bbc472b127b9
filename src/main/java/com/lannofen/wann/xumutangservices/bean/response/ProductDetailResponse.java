/*
 * Describes one product for its detail screen under detail: names, three title lines, a sell
 * count, banner images, purchasable models and content images. MainImagesBean extends
 * SimpleBannerInfo, so the main_images list can be handed straight to XBanner. ContentBean has the
 * same value field but does not extend it, so it cannot be given to the banner. Each model carries
 * its own price and market price.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.List;

/** One product with its images, models and content images. */
public class ProductDetailResponse extends CommonResponse {

    /**
     * Null when the detail key is missing, and every getter below is reached through it.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        private String product_name;
        private String title_one;
        private String title_two;
        private String title_three;
        /**
         * sell_num is text, not a number, so it can be shown as it is but needs parsing for any
         * arithmetic.
         */
        private String sell_num;
        private List<MainImagesBean> main_images;
        /**
         * modelList is camelCase while the other keys use underscores. The field name must match
         * the JSON key exactly, so it cannot be renamed to fit the others.
         */
        private List<ModelListBean> modelList;
        private List<ContentBean> content;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getTitle_one() {
            return title_one;
        }

        public void setTitle_one(String title_one) {
            this.title_one = title_one;
        }

        public String getTitle_two() {
            return title_two;
        }

        public void setTitle_two(String title_two) {
            this.title_two = title_two;
        }

        public String getTitle_three() {
            return title_three;
        }

        public void setTitle_three(String title_three) {
            this.title_three = title_three;
        }

        public String getSell_num() {
            return sell_num;
        }

        public void setSell_num(String sell_num) {
            this.sell_num = sell_num;
        }

        public List<MainImagesBean> getMain_images() {
            return main_images;
        }

        public void setMain_images(List<MainImagesBean> main_images) {
            this.main_images = main_images;
        }

        public List<ModelListBean> getModelList() {
            return modelList;
        }

        public void setModelList(List<ModelListBean> modelList) {
            this.modelList = modelList;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /** A banner image for XBanner; value is its URL. */
        public static class MainImagesBean extends SimpleBannerInfo {
            /**
             * getXBannerUrl reads value, so setting it changes what the banner loads for this
             * item.
             */
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            /**
             * XBanner asks each item for its image through this method. Returning value means an
             * entry with no value gives the banner a null URL.
             */
            @Override
            public Object getXBannerUrl() {
                return value;
            }
        }

        public static class ModelListBean {
            private String model_id;
            private String model_name;
            /**
             * price and market_price are both strings, so compare them only after parsing: as
             * text, "10.00" sorts before "9.00".
             */
            private String price;
            private String market_price;

            public String getModel_id() {
                return model_id;
            }

            public void setModel_id(String model_id) {
                this.model_id = model_id;
            }

            public String getModel_name() {
                return model_name;
            }

            public void setModel_name(String model_name) {
                this.model_name = model_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }
        }

        /** A content image; value is its URL. */
        public static class ContentBean {
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
