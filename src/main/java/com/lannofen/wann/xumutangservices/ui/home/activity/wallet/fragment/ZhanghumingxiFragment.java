/*
 * Shows one paged list of ledger entries, filtered by the type argument. init reads the type,
 * wires the adapter to mingxiList and loads page 0. Pull-to-refresh resets pageNum to 0 and load
 * more increments it; both go through userIncomePageList. On success that method replaces the list
 * for page 0, appends for later pages, and then copies pageNum into begin. The error callbacks
 * restore pageNum from begin. They show a toast when rows are already on screen, and the
 * full-screen tip otherwise.
 */
package com.lannofen.wann.xumutangservices.ui.home.activity.wallet.fragment;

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
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lannofen.wann.xumutangservices.R;
import com.lannofen.wann.xumutangservices.base.BaseFragment;
import com.lannofen.wann.xumutangservices.bean.response.ZhanghuMingxiResponse;
import com.lannofen.wann.xumutangservices.databinding.FragmentZhanghumingxiBinding;
import com.lannofen.wann.xumutangservices.retrofit.ApiClient;
import com.lannofen.wann.xumutangservices.tools.DataUtil;
import com.lannofen.wann.xumutangservices.tools.LoadingTip;
import com.lannofen.wann.xumutangservices.tools.UserUtil;
import com.lannofen.wann.xumutangservices.tools.WrapContentLinearLayoutManager;
import com.lannofen.wann.xumutangservices.ui.home.activity.wallet.adapter.ZhanghumxAdapter;
import com.lannofen.wann.xumutangservices.ui.login.activity.LoginingActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 账户明细的一页：按 type 分页加载明细，点击一条打开明细详情（由 ZhanghumxAdapter 处理）。
 * pageNum is the page being requested; begin is the last page that loaded, and errors roll back
 * to it.
 */
public class ZhanghumingxiFragment extends BaseFragment {
    private FragmentZhanghumingxiBinding bind;
    /**
     * Stored in onAttach and used as the context for inflation, toasts, the adapter and the login
     * intent.
     */
    protected Activity mActivity;
    ZhanghumxAdapter zhanghumxAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    List<ZhanghuMingxiResponse.ListBean> mingxiList = new ArrayList<>();
    /**
     * The empty string is the all-entries type, kept when no argument arrives.
     */
    private String type = "";
    private int pageNum = 0;
    private int begin = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.mActivity = activity;
    }

    @Override
    protected View getContentViewResId() {
        // Inflated without a parent. bind attaches the generated binding, and every other method
        // reaches the views through it.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_zhanghumingxi, null);
        bind = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void init() {
        if (getArguments() != null && getArguments().getString("type") != null) {
            type = getArguments().getString("type");
        }
        // Load more stays off until a response reports that another page exists.
        bind.refreshLayout.setEnableLoadMore(false);
        bind.recyclerView.setNestedScrollingEnabled(false);
        bind.recyclerView.setHasFixedSize(true);
        bind.recyclerView.setFocusable(false);
        zhanghumxAdapter = new ZhanghumxAdapter(mActivity, mingxiList, type);
        bind.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        bind.recyclerView.setAdapter(zhanghumxAdapter);
        if (DataUtil.isNetworkAvailable(mActivity)) {
            // Both counters start at 0, so a failed first load rolls pageNum back to 0.
            pageNum = 0;
            begin = 0;
            userIncomePageList();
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
                    // begin is not reset here. If this refresh fails, pageNum returns to the last
                    // loaded page, which still matches the rows on screen.
                    pageNum = 0;
                    userIncomePageList();
                } else {
                    bind.refreshLayout.finishRefresh();
                    // With rows on screen a toast is enough. With an empty list, the error tip
                    // takes the list's place.
                    if (mingxiList.size() > 0) {
                        BToast.error(mActivity).text("请检查网络连接").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.error);
                        bind.loadedTip.setTips("请检查网络连接");
                    }
                }
            }
        });
        bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    // The counter moves forward before the request. For example, with pages 0 and
                    // 1 shown, begin is 1; a failed load more asks for page 2 and then resets
                    // pageNum to 1.
                    pageNum++;
                    userIncomePageList();
                } else {
                    bind.refreshLayout.finishLoadMore();
                    BToast.error(mActivity).text("请检查网络连接").show();
                }
            }
        });
    }

    //账户明细
    private void userIncomePageList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", UserUtil.getUser().getUserId());
        map.put("type", type);
        // A row offset of ten per page: pageNum 2 sends "20".
        map.put("begin", pageNum * 10 + "");
        ApiClient.getInstance().userIncomePageList(map, new ResponseSubscriber<ZhanghuMingxiResponse>() {
            @Override
            protected void onRealSuccess(ZhanghuMingxiResponse response) {
                // Both spinners are stopped, whichever gesture started the request.
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.finish);
                // For a non-empty page, page 0 replaces the rows and later pages append to them.
                if (!DataUtil.isEmpty(response.getList()) && !response.getList().isEmpty()) {
                    if (pageNum == 0) {
                        mingxiList.clear();
                    }
                    // page.total is a page count: load more stays on while pages remain.
                    if (response.getPage() != null && response.getPage().getTotal() > pageNum + 1) {
                        // With total 3, load more stays on after page 1 (3 > 2) and turns off
                        // after page 2 (3 > 3 is false). A missing page object turns it off.
                        bind.refreshLayout.setEnableLoadMore(true);
                    } else {
                        bind.refreshLayout.setEnableLoadMore(false);
                    }
                    mingxiList.addAll(response.getList());
                    zhanghumxAdapter.notifyDataSetChanged();
                } else {
                    bind.refreshLayout.setEnableLoadMore(false);
                    // An empty page 0 means there are no entries at all, so the list is cleared
                    // and the empty tip is shown. An empty later page only shows a toast.
                    if (pageNum == 0) {
                        mingxiList.clear();
                        zhanghumxAdapter.notifyDataSetChanged();
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.empty);
                    } else {
                        BToast.error(mActivity).text("没有更多数据").show();
                    }
                }
                // Set after every success, empty or not, so begin always names the last page the
                // server answered.
                begin = pageNum;
            }

            @Override
            protected void onTokenError(ZhanghuMingxiResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // The session is cleared first. The new-task flags then drop this screen and its
                // activity from the back stack.
                UserUtil.clearUserInfo();
                Prefs.putString("token", "");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(mActivity, LoginingActivity.class);
                startActivity(intent);
            }

            @Override
            protected void onOtherError(ZhanghuMingxiResponse response) {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                // Undoes the load-more increment, so a retry asks for the same page again.
                pageNum = begin;
                if (mingxiList.size() > 0) {
                    BToast.error(mActivity).text(response.msg).show();
                } else {
                    bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                    bind.loadedTip.setTips(response.msg);
                }
            }

            @Override
            protected void onWifiError() {
                bind.refreshLayout.finishRefresh();
                bind.refreshLayout.finishLoadMore();
                pageNum = begin;
                // When still connected, the message asks for a retry; when offline, it asks the
                // user to check the network. Each goes to a toast or the tip, depending on whether
                // rows are shown.
                if (DataUtil.isNetworkAvailable(mActivity)) {
                    if (mingxiList.size() > 0) {
                        BToast.error(mActivity).text("加载异常，请重试").show();
                    } else {
                        bind.loadedTip.setLoadingTip(LoadingTip.LoadStatus.sereverError);
                        bind.loadedTip.setTips("加载异常，请重试");
                    }
                } else {
                    if (mingxiList.size() > 0) {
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
