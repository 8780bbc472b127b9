/*
 * Nests the cart as cartList.productList. Each row is a subtype of ShopCartBean.CartlistBean, so
 * code written for that row type also accepts these rows.
 */
package com.lannofen.wann.xumutangservices.bean.response;

import com.a863.core.mvc.retrofit.CommonResponse;
import com.lannofen.wann.xumutangservices.trtc.ShopCartBean;

import java.util.List;

/** The cart of one consultation. */
public class CartListResponse extends CommonResponse {

    /**
     * Null when the JSON has no cartList, and productList inside may also be null, so guard both
     * levels.
     */
    private CartListBean cartList;

    public CartListBean getCartList() {
        return cartList;
    }

    public void setCartList(CartListBean cartList) {
        this.cartList = cartList;
    }

    public static class CartListBean {
        private List<ProductListBean> productList;

        public List<ProductListBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /** A row of the cart: the same fields as the bill's cart row. */
        public static class ProductListBean extends ShopCartBean.CartlistBean {
        }
    }
}
