/*
 * Shows one help article or one industry news item in a web view, choosing which from the intent
 * extras. init binds the layout and calls load, which pull-to-refresh also calls. load checks the
 * network and then requests either the news item by marketId or the article by helpId. Both
 * requests share the same handlers: success ends the refresh and passes title and content to show,
 * while token, server and network failures go to tokenError, otherError and wifiError. onDestroy
 * detaches the web view and destroys it.
 */
package com.lannofen.wann.xumutangservices.ui.help.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseActivity;
import com.lannofen.wann.xumutangservices.bean.response.HelpDetailResponse;
import com.lannofen.wann.xumutangservices.bean.response.IndustryDetailResponse;
import com.lannofen.wann.xumutangservices.databinding.ActivityHelpDetailBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

/**
 * 帮助详情：按 helpId 显示一篇帮助文章（helpDetail）；从帮助页的行业动态卡片打开时按 marketId 显示
 * 那条行业动态（industryDetail）。The article's HTML goes into the ShowImageWebView.
 */
public class HelpDetailActivity extends BaseActivity {
    /**
     * Set at the start of init; every other method reads it.
     */
    ActivityHelpDetailBinding bind;

    @Override
    protected void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_help_detail);
        // The page holds a single item, so only refresh is used and load-more is switched off.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.helpWebview.setHorizontalScrollBarEnabled(false);
        bind.helpWebview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The first load runs here; later loads come only from pull-to-refresh.
        load();
    }

    @Override
    protected void setListener() {
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load();
            }
        });
        bind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void load() {
        // With no network, no request is sent: the spinner is stopped and the error tip is shown
        // instead.
        if (!DataUtil.isNetworkAvailable(this)) {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
            return;
        }
        // marketId takes precedence: when it is non-empty, the helpId extra is ignored even if
        // both are present.
        if (!DataUtil.isEmpty(getIntent().getStringExtra("marketId"))) {
            industryDetail(getIntent().getStringExtra("marketId"));
        } else {
            helpDetail(getIntent().getStringExtra("helpId") + "");
        }
    }

    //帮助详情
    private void helpDetail(String helpId) {
        ApiClient.getInstance().helpDetail(helpId, new ResponseSubscriber<HelpDetailResponse>() {
            @Override
            protected void onRealSuccess(HelpDetailResponse response) {
                bind.refreshLayout.finishRefresh();
                // finish is set first and replaced by empty when rMap is null, so a reply without
                // rMap ends in the empty state.
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                if (response.getRMap() == null) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    return;
                }
                // A null or empty title leaves the existing title text unchanged.
                show(response.getRMap().getTitle(), response.getRMap().getContent());
            }

            @Override
            protected void onTokenError(HelpDetailResponse response) {
                tokenError();
            }

            @Override
            protected void onOtherError(HelpDetailResponse response) {
                otherError(response.msg);
            }

            @Override
            protected void onWifiError() {
                wifiError();
            }
        });
    }

    //行业动态详情
    private void industryDetail(String marketId) {
        ApiClient.getInstance().industryDetail(marketId, new ResponseSubscriber<IndustryDetailResponse>() {
            @Override
            protected void onRealSuccess(IndustryDetailResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                if (response.getRMap() == null) {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    return;
                }
                show(response.getRMap().getTitle(), response.getRMap().getContent());
            }

            @Override
            protected void onTokenError(IndustryDetailResponse response) {
                tokenError();
            }

            @Override
            protected void onOtherError(IndustryDetailResponse response) {
                otherError(response.msg);
            }

            @Override
            protected void onWifiError() {
                wifiError();
            }
        });
    }

    /**
     * The content is HTML; a content that is only a link is opened as a page.
     */
    private void show(String title, String content) {
        if (!DataUtil.isEmpty(title)) {
            bind.tvTitle.setText(title);
        }
        String html = content == null ? "" : content.trim();
        if (html.startsWith("http://") || html.startsWith("https://")) {
            bind.helpWebview.loadUrl(html);
        } else {
            // Null content became an empty string above, so this then renders a blank page rather
            // than failing.
            bind.helpWebview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    private void otherError(String msg) {
        bind.refreshLayout.finishRefresh();
        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
        bind.loadedTip.setTips(msg);
    }

    private void wifiError() {
        bind.refreshLayout.finishRefresh();
        // The network is checked again after the failure: with a connection the failure is shown
        // as a load error, without one as a network error.
        if (DataUtil.isNetworkAvailable(this)) {
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
            bind.loadedTip.setTips("加载异常，请重试");
        } else {
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
    }

    private void tokenError() {
        bind.refreshLayout.finishRefresh();
        // The stored user data and token are cleared before the login screen starts, and
        // CLEAR_TASK with NEW_TASK leaves the login screen alone in its task, removing this
        // screen.
        UserUtil.clearUserInfo();
        Prefs.putString("token", "");
        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.setClass(this, LoginingActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is taken out of its parent before it is destroyed, as on the web page screen.
        ViewParent parent = bind.helpWebview.getParent();
        if (parent != null) {
            ((ViewGroup) parent).removeView(bind.helpWebview);
        }
        // Loading is stopped and child views are removed before destroy is called.
        bind.helpWebview.stopLoading();
        bind.helpWebview.removeAllViews();
        bind.helpWebview.destroy();
    }
}
