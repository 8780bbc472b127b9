/*
 * Lazily builds one shared client that holds its own ApiService. Each image request passes the
 * ApiService Observable to ApiServiceFactory.call, which runs it on an io thread. Nothing is
 * returned, so the result and any error reach the caller only through the subscriber, on the main
 * thread.
 */
package com.lannofen.wann.xumutangservices.retrofit;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangservices.bean.response.AddAddressResponse;

import okhttp3.RequestBody;

/**
 * 图片上传/删除的请求入口（ycyl-manage/sys/oss/...）。
 */
public class ApiClientImg {
    private static volatile ApiClientImg instance;
    private final ApiService apiService;

    private ApiClientImg() {
        apiService = ApiServiceFactory.create();
    }

    public static ApiClientImg getInstance() {
        if (instance == null) {
            synchronized (ApiClientImg.class) {
                if (instance == null) {
                    instance = new ApiClientImg();
                }
            }
        }
        return instance;
    }

    public void deleteImg(String url, ResponseSubscriber<AddAddressResponse> subscriber) {
        ApiServiceFactory.call(apiService.deleteImg(url), subscriber);
    }

    public void uploadAllImg(RequestBody file, ResponseSubscriber<AddAddressResponse> subscriber) {
        ApiServiceFactory.call(apiService.uploadAllImg(file), subscriber);
    }
}
