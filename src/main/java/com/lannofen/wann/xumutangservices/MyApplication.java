/*
 * Runs once per process before any screen starts. It sets up the preferences store, the image
 * pipeline and push messaging, so later code can use each of them without setting it up again.
 */
package com.lannofen.wann.xumutangservices;

import android.app.Application;

import com.a863.core.mvc.sp.Prefs;
import com.facebook.drawee.backends.pipeline.Fresco;

import cn.jpush.android.api.JPushInterface;

/**
 * 应用入口：初始化 Prefs（登录信息与 token 存在这里）、Fresco 图片加载和极光推送。
 */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Prefs.init(this);
        Fresco.initialize(this);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(this);
    }
}
