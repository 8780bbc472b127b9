/*
 * Unlike BaseActivity, this base does not add its screens to ActivityCollector and offers no
 * waiting dialog. The create-time order is the same: init() first, then setListener() unless the
 * screen is already finishing.
 */
package com.lannofen.wann.xumutangservices.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * 启动页和主页的基类：onCreate 里先 init() 再 setListener()。
 * init() 里已经 finish 的页面不再 setListener()。
 */
public abstract class Base1Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        if (!isFinishing()) {
            setListener();
        }
    }

    protected abstract void init();

    protected abstract void setListener();
}
