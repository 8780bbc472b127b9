package com.lannofen.wann.xumutangservices.retrofit;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.lannofen.wann.xumutangservices.bean.response.AnimaltypelistResponse;
import com.lannofen.wann.xumutangservices.bean.response.ProductTypeResponse;
import com.lannofen.wann.xumutangservices.bean.response.RoomExistsResponse;
import com.lannofen.wann.xumutangservices.bean.response.ZhuanjiaInfoResponse;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 动物种类、商品分类、专家/医生画像、房间查询的请求入口。
 */
public class ApiClientYijianLogin {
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
        apiService.animaltypelist()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void producttype(ResponseSubscriber<ProductTypeResponse> subscriber) {
        apiService.producttype()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void expertinfo(String doctorUserId, ResponseSubscriber<ZhuanjiaInfoResponse> subscriber) {
        apiService.expertinfo(doctorUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void doctorinfo(String doctorUserId, ResponseSubscriber<ZhuanjiaInfoResponse> subscriber) {
        apiService.doctorinfo(doctorUserId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public void roomExists(String userId, ResponseSubscriber<RoomExistsResponse> subscriber) {
        apiService.roomExists(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
