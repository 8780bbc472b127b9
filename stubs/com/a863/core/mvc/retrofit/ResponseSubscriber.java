// Stand-in for the maker's core library class com.a863.core.mvc.retrofit.ResponseSubscriber (RxJava 1).
package com.a863.core.mvc.retrofit;

import android.util.Log;

import rx.Subscriber;

/**
 * Routes a server answer by its code: 0 to onRealSuccess, 401 to onTokenError, anything else to
 * onOtherError. Every failure of the call itself (no network, HTTP error, unparsable body, an
 * exception thrown while handling the answer) ends in onWifiError.
 */
public abstract class ResponseSubscriber<T extends CommonResponse> extends Subscriber<T> {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_TOKEN_ERROR = 401;

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.w("ResponseSubscriber", "request failed", e);
        onWifiError();
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            onError(new NullPointerException("empty response"));
            return;
        }
        if (t.code == CODE_SUCCESS) {
            onRealSuccess(t);
        } else if (t.code == CODE_TOKEN_ERROR) {
            onTokenError(t);
        } else {
            onOtherError(t);
        }
    }

    protected abstract void onRealSuccess(T response);

    protected abstract void onTokenError(T response);

    protected abstract void onOtherError(T response);

    protected abstract void onWifiError();
}
