// Stand-in for the maker's core library class com.a863.core.T_MVVM.event.LiveBus (T-MVVM event bus over LiveData).
package com.a863.core.T_MVVM.event;

import android.arch.lifecycle.MutableLiveData;
import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One LiveData per event key and tag. A repository posts to it, the screen that subscribed with
 * the same key and tag observes it.
 */
public class LiveBus {

    private static volatile LiveBus instance;

    private final ConcurrentHashMap<String, MutableLiveData<Object>> mLiveBus = new ConcurrentHashMap<>();

    public static LiveBus getDefault() {
        if (instance == null) {
            synchronized (LiveBus.class) {
                if (instance == null) {
                    instance = new LiveBus();
                }
            }
        }
        return instance;
    }

    private static String key(Object eventKey, String tag) {
        return eventKey + "::" + (tag == null ? "" : tag);
    }

    private MutableLiveData<Object> data(Object eventKey, String tag) {
        return mLiveBus.computeIfAbsent(key(eventKey, tag), k -> new MutableLiveData<>());
    }

    @SuppressWarnings("unchecked")
    public <T> MutableLiveData<T> subscribe(Object eventKey, String tag, Class<T> tClass) {
        return (MutableLiveData<T>) (MutableLiveData<?>) data(eventKey, tag);
    }

    public <T> MutableLiveData<T> subscribe(Object eventKey, Class<T> tClass) {
        return subscribe(eventKey, null, tClass);
    }

    public void postEvent(Object eventKey, String tag, Object value) {
        MutableLiveData<Object> d = data(eventKey, tag);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            d.setValue(value);
        } else {
            d.postValue(value);
        }
    }

    public void postEvent(Object eventKey, Object value) {
        postEvent(eventKey, null, value);
    }

    /** Forgets every event of a key (all tags), e.g. when the screen that used it is destroyed. */
    public void clear(Object eventKey) {
        String prefix = eventKey + "::";
        for (String k : mLiveBus.keySet()) {
            if (k.startsWith(prefix)) {
                mLiveBus.remove(k);
            }
        }
    }
}
