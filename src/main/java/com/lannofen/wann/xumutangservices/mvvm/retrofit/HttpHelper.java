/*
 * Builds and caches Retrofit clients for the illness-material requests, and each request returns a
 * Flowable for callers to subscribe to, for example with RxSubscriber. getDefault reads
 * ServerConfig.baseUrl() on every call and reuses the client built for that URL. If the URL
 * changes, a new client is built and the old one stays in the map.
 */
package com.lannofen.wann.xumutangservices.mvvm.retrofit;

import com.lannofen.wann.xumutangservices.retrofit.ApiServiceFactory;
import com.lannofen.wann.xumutangservices.retrofit.ServerConfig;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.IllnessMaterialListResponse;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.IllnessMaterialsResponse;
import com.lannofen.wann.xumutangservices.ui.data.response.videotherapy.illnessMaterials.PastCasesResponse;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * mvvm部分的网络请求（RxJava2）：病历材料、以往病历
 */
public class HttpHelper {

    /** 一个服务地址一个实例 */
    private static final ConcurrentHashMap<String, MvvmApi> SERVICES = new ConcurrentHashMap<>();

    /**
     * hostType 只有 1（业务服务器），地址取 ServerConfig.baseUrl()
     */
    public static MvvmApi getDefault(int hostType) {
        String baseUrl = ServerConfig.baseUrl();
        // computeIfAbsent builds at most one client per URL, even when several threads ask at
        // once.
        return SERVICES.computeIfAbsent(baseUrl, HttpHelper::create);
    }

    private static MvvmApi create(String baseUrl) {
        // Connects and reads time out after 15 seconds each. ApiServiceFactory.TokenInterceptor
        // runs on every request this client sends.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(new ApiServiceFactory.TokenInterceptor())
                .build();
        // Retrofit requires baseUrl to end with a slash, and the relative paths below, such as
        // api/illness/materials, are resolved against it. Gson parses the bodies, and the RxJava2
        // adapter lets the methods return Flowable.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(MvvmApi.class);
    }

    /**
     * Each call returns a Flowable that sends its form-encoded request only when subscribed, and
     * again on each new subscription.
     */
    public interface MvvmApi {
        //病历材料列表（分页）：兽医id、用户id、偏移量
        @FormUrlEncoded
        @POST("api/illness/materialList")
        Flowable<IllnessMaterialListResponse> loadIllnessMaterialList(@Field("doctorUserId") String doctorUserId,
                                                                     @Field("userId") String userId,
                                                                     @Field("begin") String begin);

        //最近一次的病情材料：兽医id、用户id
        @FormUrlEncoded
        @POST("api/illness/materials")
        Flowable<IllnessMaterialsResponse> loadIllnessMaterials(@Field("doctorUserId") String doctorUserId,
                                                               @Field("userId") String userId);

        //以往病历（分页）：用户id、偏移量
        @FormUrlEncoded
        @POST("api/illness/pastCases")
        Flowable<PastCasesResponse> loadPastCases(@Field("userId") String userId, @Field("begin") String begin);
    }
}
