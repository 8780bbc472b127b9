// Stand-in for the maker's core library class com.a863.core.T_MVVM.base.AbsViewModel (T-MVVM view model base).
package com.a863.core.T_MVVM.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Creates its repository from the type argument of the subclass (the repositories have no-arg
 * constructors) and cancels the repository's requests when the view model is cleared.
 */
public class AbsViewModel<T extends AbsRepository> extends AndroidViewModel {

    public T mRepository;

    public AbsViewModel(@NonNull Application application) {
        super(application);
        mRepository = newRepository();
    }

    @SuppressWarnings("unchecked")
    private T newRepository() {
        Class<?> c = getClass();
        while (c != null && c != AbsViewModel.class) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
                    if (arg instanceof Class && AbsRepository.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            return (T) ((Class<?>) arg).newInstance();
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("cannot create " + arg, e);
                        }
                    }
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mRepository != null) {
            mRepository.unDisposable();
        }
    }
}
