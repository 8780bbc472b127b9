/*
 * Holds one page of the product list: shoplist carries the rows and page.total the page count.
 * Each row has a single image URL, display fields and a list of models with their names and
 * prices. Field names match the JSON keys, so a renamed field reads null.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.util.List;

/** One page of products. page.total is the number of pages. */
public class ShopListResponse extends CommonResponse {

    /**
     * Null when the key is absent, so a screen that appends pages must check it before adding
     * rows.
     */
    private List<ShoplistBean> shoplist;
    private PageBean page;

    public List<ShoplistBean> getShoplist() {
        return shoplist;
    }

    public void setShoplist(List<ShoplistBean> shoplist) {
        this.shoplist = shoplist;
    }

    public PageBean getPage() {
        return page;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    public static class ShoplistBean {
        private String product_id;
        private String product_name;

        /** One image URL. */
        private String main_images;
        /**
         * usage and deduct arrive as raw strings, and nothing here parses or checks them.
         */
        private String usage;
        private String deduct;
        /**
         * show_price is one price for the whole row, separate from the per-model prices in
         * model_list. Both are text, so compare them only after parsing.
         */
        private String show_price;
        private String title_one;
        /**
         * Null when the key is missing and empty for an empty array, so code that reads the first
         * model's price must check the list first.
         */
        private List<ModelListBean> model_list;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getMain_images() {
            return main_images;
        }

        public void setMain_images(String main_images) {
            this.main_images = main_images;
        }

        public String getUsage() {
            return usage;
        }

        public void setUsage(String usage) {
            this.usage = usage;
        }

        public String getDeduct() {
            return deduct;
        }

        public void setDeduct(String deduct) {
            this.deduct = deduct;
        }

        public String getShow_price() {
            return show_price;
        }

        public void setShow_price(String show_price) {
            this.show_price = show_price;
        }

        public String getTitle_one() {
            return title_one;
        }

        public void setTitle_one(String title_one) {
            this.title_one = title_one;
        }

        public List<ModelListBean> getModel_list() {
            return model_list;
        }

        public void setModel_list(List<ModelListBean> model_list) {
            this.model_list = model_list;
        }

        /**
         * Lighter than ProductDetailResponse's ModelListBean: it holds only a name and a price,
         * with no id or market price.
         */
        public static class ModelListBean {
            private String model_name;
            private String price;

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
        }
    }

    /**
     * With total 5 there are five pages, so a loader that has fetched page 5 has reached the end.
     */
    public static class PageBean {
        private int total;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
