/*
 * Builds the Retrofit ApiService that every client singleton holds, and gives them one way to run
 * a request. create wires an OkHttp client with fixed timeouts and the token interceptor. call
 * moves the work to an io thread and the results to the main thread. The interceptor reads the
 * stored token on every request.
 */
package com.lannofen.wann.xumutangservices.retrofit;

import com.a863.core.mvc.retrofit.CommonResponse;
import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 建 ApiService：Gson 解析、RxJava 1 回调，每个请求带上请求头 token（Prefs 里的 "token"）。
 */
public class ApiServiceFactory {

    /**
     * Each call builds a fresh OkHttpClient and Retrofit against the address ServerConfig gives at
     * that moment, so a client built earlier keeps its old address.
     */
    static ApiService create() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ServerConfig.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(ApiService.class);
    }

    /** 在 io 线程请求，在主线程把结果交给 ResponseSubscriber。 */
    static <T extends CommonResponse> void call(Observable<T> request, ResponseSubscriber<T> subscriber) {
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /** 登录后保存的 token 放进请求头，未登录（空 token）时不加。 */
    public static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // The token is read per request, not at create time, so a token saved after login
            // applies to clients already built.
            String token = Prefs.getString("token", "");
            if (token != null && token.length() > 0) {
                // header replaces any token header the request already carried.
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }
}
