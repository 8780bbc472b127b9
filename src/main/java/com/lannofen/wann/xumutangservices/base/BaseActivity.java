/*
 * Keeps each screen listed in ActivityCollector from onCreate until onDestroy. Each screen owns
 * one ProgressDialog, built on first use and dropped on destroy. Because that dialog object is
 * reused, the context passed to showDialog counts only on the first call; later calls and
 * cancleDialog ignore their context argument.
 */
package com.lannofen.wann.xumutangservices.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.a863.core.mvc.base.ActivityCollector;

/**
 * 页面基类：onCreate 里先 init() 再 setListener()，并登记到 ActivityCollector；
 * 提供请求时的等待框 showDialog / cancleDialog。
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Null until the first showDialog and set back to null in onDestroy, so a destroyed screen
     * keeps no reference to its dialog.
     */
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollector.getAppManager().addActivity(this);
        init();
        if (!isFinishing()) {
            setListener();
        }
    }

    protected abstract void init();

    protected abstract void setListener();

    /**
     * 显示等待框（已显示时只更新文字）。message 为空时显示“加载中...”。
     */
    public void showDialog(Context context, String message) {
        // A finishing screen gets no dialog, so nothing new is attached to a window that is about
        // to go away.
        if (isFinishing()) {
            return;
        }
        String text = TextUtils.isEmpty(message) ? "加载中..." : message;
        if (progressDialog == null) {
            // A null context falls back to this screen.
            progressDialog = new ProgressDialog(context == null ? this : context);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(text);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    /**
     * 关闭等待框，没有显示时什么也不做。
     */
    public void cancleDialog(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // 窗口已随页面销毁
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the field is cleared, so an open dialog is not left
        // behind on a window that is being destroyed.
        cancleDialog(this);
        progressDialog = null;
        ActivityCollector.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
