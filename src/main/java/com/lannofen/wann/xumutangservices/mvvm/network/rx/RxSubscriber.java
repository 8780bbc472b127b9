/*
 * Turns an RxJava2 request into three callbacks: onNoNetWork, onSuccess and onFailure. onStart
 * checks connectivity before anything is requested, onNext sorts CommonResponse results by their
 * code, and onError maps exceptions to a message and code.
 */
package com.lannofen.wann.xumutangservices.mvvm.network.rx;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.a863.core.mvc.retrofit.CommonResponse;

import java.io.IOException;

import io.reactivex.subscribers.DisposableSubscriber;
import retrofit2.HttpException;

/**
 * mvvm请求的回调：没有网络 onNoNetWork；服务器返回 code 0 走 onSuccess；
 * 其他 code、HTTP错误、解析失败等走 onFailure(msg, code)
 */
public abstract class RxSubscriber<T> extends DisposableSubscriber<T> {

    @Override
    protected void onStart() {
        if (!isNetworkAvailable()) {
            // Returning without calling super.onStart skips the default request for items. cancel
            // also disposes the upstream, so no data arrives after onNoNetWork.
            cancel();
            onNoNetWork();
            return;
        }
        super.onStart();
    }

    @Override
    public void onNext(T t) {
        // Only CommonResponse results are checked. Every other type goes to onSuccess unchanged.
        if (t instanceof CommonResponse && ((CommonResponse) t).code != 0) {
            CommonResponse response = (CommonResponse) t;
            onFailure(response.msg, response.code);
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            // The code passed here is the HTTP status, such as 500, rather than a server business
            // code.
            onFailure("服务器异常，请重试", ((HttpException) e).code());
        } else if (e instanceof IOException && !isNetworkAvailable()) {
            // An I/O error counts as no network only when the device is offline at that moment.
            // Otherwise it falls through to onFailure with -1.
            onNoNetWork();
        } else {
            onFailure("加载异常，请重试", -1);
        }
    }

    @Override
    public void onComplete() {
    }

    protected abstract void onNoNetWork();

    public abstract void onSuccess(T t);

    public abstract void onFailure(String msg, int code);

    /** 用应用的Context查网络；取不到Context时当作有网 */
    private static boolean isNetworkAvailable() {
        // The application is read through ActivityThread by reflection, so callers need not pass a
        // Context. Any exception thrown by the lookup also counts as connected.
        try {
            Context context = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (context == null) {
                return true;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                return true;
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (Exception e) {
            return true;
        }
    }
}
