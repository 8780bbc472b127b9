/*
 * Lazily creates one shared client that owns an ApiService. Each method turns its arguments into
 * the matching ApiService call and hands the Observable to ApiServiceFactory.call, so the result
 * is delivered only to the subscriber, on the main thread.
 */
package com.lannofen.wann.xumutangservices.retrofit;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangservices.bean.response.ProductDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.ShopListResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * 药品商城的请求入口。
 */
public class ApiClientShopping {
    private static volatile ApiClientShopping instance;
    private final ApiService apiService;

    private ApiClientShopping() {
        apiService = ApiServiceFactory.create();
    }

    public static ApiClientShopping getInstance() {
        if (instance == null) {
            synchronized (ApiClientShopping.class) {
                if (instance == null) {
                    instance = new ApiClientShopping();
                }
            }
        }
        return instance;
    }

    public void getProductDetail(String productId, ResponseSubscriber<ProductDetailResponse> subscriber) {
        ApiServiceFactory.call(apiService.getProductDetail(productId), subscriber);
    }

    public void getShopList(Map<String, String> map, ResponseSubscriber<ShopListResponse> subscriber) {
        // The caller's map is turned into a new map by copyObject, so later changes to it do not
        // reach the request.
        ApiServiceFactory.call(apiService.getShopList(copyObject(map)), subscriber);
    }

    /** 调用处传 Map<String, String>，接口要 HashMap<String, Object>：复制一份交过去（null 值不发送，调用处传的原始 HashMap 也按此处理）。 */
    private static HashMap<String, Object> copyObject(Map<String, String> map) {
        HashMap<String, Object> copy = new HashMap<>();
        if (map != null) {
            // Keys go through String.valueOf and values are kept as they are. For example,
            // {"page":"1","type":null} becomes {"page":"1"}, and a null map yields an empty map,
            // never null.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) map).entrySet()) {
                if (e.getKey() != null && e.getValue() != null) {
                    copy.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
        }
        return copy;
    }
}
