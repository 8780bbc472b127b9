// Stand-in for the maker's core library class com.a863.core.T_MVVM.http.rx.RxSchedulers (RxJava 2 thread switching).
package com.a863.core.T_MVVM.http.rx;

import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxSchedulers {

    /** Subscribes on the io threads and delivers on the main thread. */
    public static <T> FlowableTransformer<T, T> io_main() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
