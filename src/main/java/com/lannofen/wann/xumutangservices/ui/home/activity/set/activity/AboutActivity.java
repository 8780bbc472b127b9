/*
 * Shows the About page: the app's installed version name, a fixed introduction from string
 * resources and two links. Each link opens WebViewActivity with a URL and a title, and a double
 * tap is ignored.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.set.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.WebViewActivity;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.databinding.ActivityAboutBinding;
import com.lannofen.wann.xumutangservices.tools.DataUtil;

/**
 * 关于我们：版本号、平台简介，底部的用户协议和隐私政策在 WebViewActivity 中打开（extras url / title）。
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {
    /** 与个人资料页相同的协议地址 */
    public static final String URL_XIEYI = "http://app.vetservice.example/4.html";
    public static final String URL_YINSI = "http://app.vetservice.example/5.html";
    ActivityAboutBinding bind;

    @Override
    protected void init() {
        // The layout has a refresh container and a loading spinner, which are switched off and
        // hidden here because the page has nothing to load.
        bind = DataBindingUtil.setContentView(this, R.layout.activity_about);
        // 内容是本地的，不需要刷新
        bind.refreshLayout.setEnableRefresh(false);
        bind.refreshLayout.setEnableLoadMore(false);
        bind.spinkitview.setVisibility(View.GONE);
        // If the package lookup fails, versionName() returns "", so the label ends in "v" with no
        // number after it.
        bind.tvVersion.setText("版本号：v" + versionName());
        bind.tvContent.setText(R.string.home_about_content);
    }

    @Override
    protected void setListener() {
        bind.ivBack.setOnClickListener(this);
        bind.tvXieyi.setOnClickListener(this);
        bind.tvYinsixieyi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_xieyi:
                // The fast double click guard stops two web pages opening from one quick double
                // tap.
                if (!DataUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
                    intent.putExtra("url", URL_XIEYI);
                    intent.putExtra("title", "用户协议");
                    startActivity(intent);
                }
                break;
            case R.id.tv_yinsixieyi:
                if (!DataUtil.isFastDoubleClick()) {
                    Intent intent = new Intent(AboutActivity.this, WebViewActivity.class);
                    intent.putExtra("url", URL_YINSI);
                    intent.putExtra("title", "隐私政策");
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Reads versionName from this app's own package info; the exception path only applies if the
     * package can't be found.
     */
    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
