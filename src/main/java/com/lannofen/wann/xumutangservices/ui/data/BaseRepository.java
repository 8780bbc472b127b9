/*
 * Base repository that sends results over the LiveBus event bus. Every helper goes through
 * postData(key, tag, value); the two-argument forms pass a null tag, and showPageState posts its
 * text as the data.
 */
package com.lannofen.wann.xumutangservices.ui.data;

import com.a863.core.T_MVVM.base.AbsRepository;
import com.a863.core.T_MVVM.event.LiveBus;

/**
 * Description:  所有Repository基类,需要使用事件总线工具类
 */
public class BaseRepository extends AbsRepository {

    protected void postData(Object what,Object obj) {
        postData(what, null, obj);
    }

    protected void showPageState(Object what, String content) {
        postData(what, content);
    }

    protected void showPageState(Object what, String tag, String content) {
        postData(what, tag, content);
    }

    protected void postData(Object key, String tag, Object o) {
        LiveBus.getDefault()
                .postEvent(key, tag, o);
    }
}
