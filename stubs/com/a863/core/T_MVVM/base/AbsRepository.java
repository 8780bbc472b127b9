// Stand-in for the maker's core library class com.a863.core.T_MVVM.base.AbsRepository (T-MVVM data layer base).
package com.a863.core.T_MVVM.base;

import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A repository keeps the requests it started (so they can be cancelled when its view model is
 * cleared) and a page state that the screen observes: "1" no network, "2" error, "3" loading,
 * "4" content, "5" empty.
 */
public abstract class AbsRepository {
    public static final String STATE_NO_NETWORK = "1";
    public static final String STATE_ERROR = "2";
    public static final String STATE_LOADING = "3";
    public static final String STATE_SUCCESS = "4";
    public static final String STATE_EMPTY = "5";

    private CompositeDisposable mCompositeDisposable;
    public final MutableLiveData<String> loadState = new MutableLiveData<>();

    public AbsRepository() {
    }

    protected void postState(String state) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadState.setValue(state);
        } else {
            loadState.postValue(state);
        }
    }

    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /** Cancels every request still running. */
    public void unDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }
}
