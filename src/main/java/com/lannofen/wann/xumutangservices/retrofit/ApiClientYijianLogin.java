/*
 * Lazily creates one shared client for lookup requests: animal types, product categories, expert
 * or doctor profiles, and whether a room exists for a user. Each method only forwards its id to
 * the matching ApiService call and passes the Observable to ApiServiceFactory.call. The request
 * therefore runs on an io thread, and the subscriber gets the result on the main thread.
 */
package com.lannofen.wann.xumutangservices.retrofit;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangservices.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangservices.bean.response.ProductTypeResponse;
import com.lannofen.wann.xumutangservices.bean.response.RoomExistsResponse;
import com.lannofen.wann.xumutangservices.bean.response.ZhuanjiaInfoResponse;

/**
 * 动物种类、商品分类、专家/医生画像、房间查询的请求入口。
 */
public class ApiClientYijianLogin {
    /**
     * volatile lets the double-checked lock in getInstance publish a fully built instance. The
     * ApiService, and with it the server address, is fixed at first use.
     */
    private static volatile ApiClientYijianLogin instance;
    private final ApiService apiService;

    private ApiClientYijianLogin() {
        apiService = ApiServiceFactory.create();
    }

    public static ApiClientYijianLogin getInstance() {
        if (instance == null) {
            synchronized (ApiClientYijianLogin.class) {
                if (instance == null) {
                    instance = new ApiClientYijianLogin();
                }
            }
        }
        return instance;
    }

    public void animaltypelist(ResponseSubscriber<AnimaltypelistResponse> subscriber) {
        ApiServiceFactory.call(apiService.animaltypelist(), subscriber);
    }

    public void producttype(ResponseSubscriber<ProductTypeResponse> subscriber) {
        ApiServiceFactory.call(apiService.producttype(), subscriber);
    }

    public void expertinfo(String doctorUserId, ResponseSubscriber<ZhuanjiaInfoResponse> subscriber) {
        ApiServiceFactory.call(apiService.expertinfo(doctorUserId), subscriber);
    }

    /**
     * Same response type as expertinfo; only the ApiService endpoint differs.
     */
    public void doctorinfo(String doctorUserId, ResponseSubscriber<ZhuanjiaInfoResponse> subscriber) {
        ApiServiceFactory.call(apiService.doctorinfo(doctorUserId), subscriber);
    }

    public void roomExists(String userId, ResponseSubscriber<RoomExistsResponse> subscriber) {
        ApiServiceFactory.call(apiService.roomExists(userId), subscriber);
    }
}
