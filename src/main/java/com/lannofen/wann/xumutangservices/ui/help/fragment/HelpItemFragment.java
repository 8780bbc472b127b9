/*
 * Lists the help articles of one type, which HelpFragment passes in as the type argument. init
 * reads the type, connects helpList to a HelpListAdapter and loads at once when there is a
 * network; pull-to-refresh loads again. Each successful reply replaces helpList as a whole and
 * then notifies the adapter. Failures choose their display by whether rows are already showing: a
 * toast when there are rows, the full-page tip when the list is empty.
 */
package com.lannofen.wann.xumutangservices.ui.help.fragment;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.a863.core.mvc.retrofit.ResponseSubscriber;
import com.a863.core.mvc.sp.Prefs;
import com.bravin.btoast.BToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseFragment;
import com.lannofen.wann.xumutangservices.bean.response.HelpTypeListResponse;
import com.lannofen.wann.xumutangservices.databinding.FragmentHelpItemBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.help.adapter.HelpListAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助的一个分类页：列出该分类（参数 type）的全部文章，点击一篇打开帮助详情。The list comes in
 * one piece, so only pull-to-refresh is on.
 */
public class HelpItemFragment extends BaseFragment {
    private FragmentHelpItemBinding bind;
    protected Activity mActivity;
    HelpListAdapter helpListAdapter;
    /**
     * The list the adapter shows; it changes only through clear and addAll, each followed by
     * notifyDataSetChanged.
     */
    List<HelpTypeListResponse.ListBean> helpList = new ArrayList<>();
    /**
     * Stays empty when the type argument is absent, and the request is then sent with an empty
     * type.
     */
    private String type = "";

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected View getContentViewResId() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_help_item, null);
        bind = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        // Both getArguments and the string are checked, so a fragment created without a bundle
        // keeps the empty type instead of failing.
        if (getArguments() != null && getArguments().getString("type") != null) {
            type = getArguments().getString("type");
        }
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        helpListAdapter = new HelpListAdapter(mActivity, helpList);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(helpListAdapter);
        // The first load is sent from init; HelpFragment keeps every page created, so each type
        // loads once this way.
        if (DataUtil.isNetworkAvailable(mActivity)) {
            typeHelpList();
        } else {
            bind.refreshLayout.finishRefresh();
            bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
            bind.loadedTip.setTips("请检查网络连接");
        }
    }

    @Override
    protected void setListener() {
        bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    typeHelpList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    // With rows already shown, a toast keeps them in view; only an empty list gets
                    // the full-page error tip.
                    if (helpList.size() > 0) {
                        BToast.error(mActivity).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
    }

    //分类下的帮助文章
    private void typeHelpList() {
        ApiClient.getInstance().typeHelpList(type, new ResponseSubscriber<HelpTypeListResponse>() {
            @Override
            protected void onRealSuccess(HelpTypeListResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // Cleared before adding, so a refresh replaces the old rows instead of appending;
                // a reply with no entries leaves the list empty and shows the empty state.
                helpList.clear();
                if (!DataUtil.isEmpty(response.getList()) && !response.getList().isEmpty()) {
                    helpList.addAll(response.getList());
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                }
                // Called in both branches, so a list that was just emptied is redrawn with no
                // rows.
                helpListAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onTokenError(HelpTypeListResponse response) {
                bind.refreshLayout.finishRefresh();
                // The stored user data and token are cleared before the login screen starts as the
                // only screen in a new task.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(HelpTypeListResponse response) {
                bind.refreshLayout.finishRefresh();
                // A server message goes into a toast over existing rows, or into the full-page tip
                // when nothing is listed.
                if (helpList.size() > 0) {
                    BToast.error(mActivity).text(response.msg).show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(response.msg);
                }
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                // The network is checked after the failure to tell a server fault from a lost
                // connection, and each case then picks a toast or the tip by whether rows are
                // shown.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    if (helpList.size() > 0) {
                        BToast.error(mActivity).text("加载异常，请重试").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    }
                } else {
                    if (helpList.size() > 0) {
                        BToast.error(mActivity).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
    }
}
